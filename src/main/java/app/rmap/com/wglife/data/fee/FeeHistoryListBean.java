/*
 * Adds ten read-only strings to BaseBean. Amounts, dates and the payment and invoice flags all
 * stay as raw strings, so arithmetic or comparisons need parsing elsewhere. Only the inherited
 * selected flag can be changed.
 */
package app.rmap.com.wglife.data.fee;

import app.rmap.com.wglife.data.BaseBean;

public class FeeHistoryListBean extends BaseBean {

    private String id;
    private String date;
    /**
     * total and money are strings, so they are not summed or checked here.
     */
    private String total;
    private String feeTypeName;
    private String money;
    private String recordName;
    private String recordDate;
    private String confirmPayStatus;
    private String isInvoice;
    private String invoiceStatus;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getTotal() {
        return total;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public String getMoney() {
        return money;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getConfirmPayStatus() {
        return confirmPayStatus;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }
}
