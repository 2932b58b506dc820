/*
 * Carries one fee record as plain string properties with matching getters and setters: house
 * identity, fee type, amounts, order number, dates, payment and invoice status, and a meter
 * reading. Nothing is validated or converted, so each value stays as whatever string was set,
 * including null.
 */
package app.rmap.com.wglife.data.fee;

import app.rmap.com.wglife.data.BaseBean;

public class  FeeInfoBean extends BaseBean {

    /**
     * id identifies the fee record, while houseCode and houseName describe the house it belongs
     * to.
     */
    private String id;
    private String houseCode;
    private String houseName;
    /**
     * confirmPayStatus, invoiceStatus and isInvoice hold status codes as strings, so compare them
     * with equals rather than == and allow for null when unset.
     */
    private String confirmPayStatus;
    private String invoiceStatus;
    private String isInvoice;
    private String feeTypeName;
    /**
     * totalAmount and money are strings, so parse them before comparing or summing, since string
     * order differs from numeric order ("10" sorts before "9").
     */
    private String totalAmount;
    private String orderNumber;
    /**
     * Dates are stored as strings with no parsing, so their format is whatever the setter
     * received.
     */
    private String recordDate;
    private String confirmPayDate;
    private String disposeCompany;
    private String recordName;
    private String money;
    /**
     * The meter reading is kept as text, so a leading zero or a decimal point survives unchanged.
     */
    private String meterDigital;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getConfirmPayStatus() {
        return confirmPayStatus;
    }

    public void setConfirmPayStatus(String confirmPayStatus) {
        this.confirmPayStatus = confirmPayStatus;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getConfirmPayDate() {
        return confirmPayDate;
    }

    public void setConfirmPayDate(String confirmPayDate) {
        this.confirmPayDate = confirmPayDate;
    }

    public String getDisposeCompany() {
        return disposeCompany;
    }

    public void setDisposeCompany(String disposeCompany) {
        this.disposeCompany = disposeCompany;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMeterDigital() {
        return meterDigital;
    }

    public void setMeterDigital(String meterDigital) {
        this.meterDigital = meterDigital;
    }
}
