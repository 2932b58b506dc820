/*
 * Holds a single record: an int status code and one ListEntity, stored under a field named list
 * even though it holds one object rather than a collection. Each field is read and written
 * directly through a getter and setter pair, with no checks. Unset references stay null and unset
 * ints stay 0. Nothing is shared between the outer object and its entity, and no call order is
 * required.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class ProSpreadInfoModelBean {

    private int code;
    /**
     * Holds at most one entity. getList returns null until setList is called, so callers must
     * check before reading the record's fields.
     */
    private ListEntity list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored entity itself, so setters called on the result change this bean's record.
     */
    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    /**
     * A separate nested type from ProSpreadInfoListModelBean.ListEntity even though the fields
     * match. A value of one cannot be assigned to a variable of the other, so moving a record
     * between them means copying each field through the getters and setters.
     */
    public static class ListEntity {

        private int companyId;
        private String companyName;
        private String contactName;
        /**
         * Declared as Object, so readers must check the runtime type before casting to avoid
         * ClassCastException.
         */
        private Object employee;
        private String houseArea;
        private String houseFacing;
        private String houseType;
        /**
         * A String flag stored apart from images. Nothing here keeps it in step with whether
         * images is null or empty.
         */
        private String isHaveImage;
        private String lastmodiDate;
        private String lastmodiId;
        private String orderPriority;
        private String parkPlace;
        private String parkPlaceNumber;
        private String phone;
        private String pmAnnoAcce;
        private String pmAnnoEmp;
        private String pmAnnoName;
        /**
         * These ints, like pmAnnoType and primaryKey, read 0 when never set, and that is the same
         * value an explicit 0 would give.
         */
        private int pmAnnoStatus;
        private String pmAnnoText;
        private String pmAnnoTime;
        private String pmAnnoTop;
        private int pmAnnoType;
        private int primaryKey;
        /**
         * Price fields are Strings. Any numeric use must parse them, and a value such as "" or
         * "面议" makes Integer.parseInt throw NumberFormatException.
         */
        private String rentPrice;
        private String rentSell;
        private String rentWay;
        private String sellPrice;
        /**
         * Shared by reference through getImages and setImages. Changing the list a caller passed
         * in or got back also changes this record.
         */
        private List<String> images;
        private String recordDate;
        private String recordId;

        public int getCompanyId() {
            return companyId;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public Object getEmployee() {
            return employee;
        }

        public void setEmployee(Object employee) {
            this.employee = employee;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(String houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseFacing() {
            return houseFacing;
        }

        public void setHouseFacing(String houseFacing) {
            this.houseFacing = houseFacing;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public String getParkPlace() {
            return parkPlace;
        }

        public void setParkPlace(String parkPlace) {
            this.parkPlace = parkPlace;
        }

        public String getParkPlaceNumber() {
            return parkPlaceNumber;
        }

        public void setParkPlaceNumber(String parkPlaceNumber) {
            this.parkPlaceNumber = parkPlaceNumber;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPmAnnoAcce() {
            return pmAnnoAcce;
        }

        public void setPmAnnoAcce(String pmAnnoAcce) {
            this.pmAnnoAcce = pmAnnoAcce;
        }

        public String getPmAnnoEmp() {
            return pmAnnoEmp;
        }

        public void setPmAnnoEmp(String pmAnnoEmp) {
            this.pmAnnoEmp = pmAnnoEmp;
        }

        public String getPmAnnoName() {
            return pmAnnoName;
        }

        public void setPmAnnoName(String pmAnnoName) {
            this.pmAnnoName = pmAnnoName;
        }

        public int getPmAnnoStatus() {
            return pmAnnoStatus;
        }

        public void setPmAnnoStatus(int pmAnnoStatus) {
            this.pmAnnoStatus = pmAnnoStatus;
        }

        public String getPmAnnoText() {
            return pmAnnoText;
        }

        public void setPmAnnoText(String pmAnnoText) {
            this.pmAnnoText = pmAnnoText;
        }

        public String getPmAnnoTime() {
            return pmAnnoTime;
        }

        public void setPmAnnoTime(String pmAnnoTime) {
            this.pmAnnoTime = pmAnnoTime;
        }

        public String getPmAnnoTop() {
            return pmAnnoTop;
        }

        public void setPmAnnoTop(String pmAnnoTop) {
            this.pmAnnoTop = pmAnnoTop;
        }

        public int getPmAnnoType() {
            return pmAnnoType;
        }

        public void setPmAnnoType(int pmAnnoType) {
            this.pmAnnoType = pmAnnoType;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        public String getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(String rentPrice) {
            this.rentPrice = rentPrice;
        }

        public String getRentSell() {
            return rentSell;
        }

        public void setRentSell(String rentSell) {
            this.rentSell = rentSell;
        }

        public String getRentWay() {
            return rentWay;
        }

        public void setRentWay(String rentWay) {
            this.rentWay = rentWay;
        }

        public String getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(String sellPrice) {
            this.sellPrice = sellPrice;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
