/*
 * Holds one response as plain mutable state: an integer code and a single nested ListEntity record
 * whose twenty-one fields are each read and written through a matching getter and setter. No
 * method computes, converts or checks anything; each setter stores its argument as given, and each
 * getter returns what was stored. Fields that are never set keep Java defaults: 0 for int, null
 * for String, Object and List.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class FactorSpreadInfoModelBean {

    /**
     * Unset, this reads 0, so a caller cannot tell a missing code from an explicit 0.
     */
    private int code;
    /**
     * One ListEntity object, not a collection. It stays null until setList runs, so check for null
     * before reading its fields.
     */
    private ListEntity list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored reference, so edits made through the returned entity change this bean's
     * data.
     */
    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    /**
     * A flat record of twenty-one fields. Setters do no validation, so empty strings, nulls and
     * any int value are kept exactly as passed.
     */
    public static class ListEntity {

        /**
         * The int primaryKey and the String recordId are two separate identifiers, and nothing
         * here keeps them consistent with each other.
         */
        private int primaryKey;
        private String recordId;
        private String contactName;
        private String phone;
        /**
         * Typed as Object, so it can hold any value. Callers must test with instanceof before
         * casting.
         */
        private Object employee;
        /**
         * A String flag, not a boolean. Compare it with equals rather than ==, and expect null
         * when it was never set.
         */
        private String isHaveImage;
        private List<String> images;
        /**
         * Held as text, so ordering with String.compareTo is by character: "10" sorts before "9".
         */
        private String orderPriority;
        private String mallAnnoName;
        /**
         * An int, so an unset type reads 0, the same as an explicit 0.
         */
        private int mallAnnoType;
        private String mallAnnoText;
        private String mallAnnoTop;
        private String mallAnnoTime;
        private String mallAnnoAcce;
        private String mallAnnoEmp;
        private int companyId;
        private String companyName;
        /**
         * Like mallAnnoType, this reads 0 when never set.
         */
        private int mallAnnoStatus;
        private String recordDate;
        private String lastmodiId;
        private String lastmodiDate;

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
        }

        public String getRecordId() {
            return recordId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public Object getEmployee() {
            return employee;
        }

        public void setEmployee(Object employee) {
            this.employee = employee;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public void setIsHaveImage(String isHaveImage) {
            this.isHaveImage = isHaveImage;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public String getMallAnnoName() {
            return mallAnnoName;
        }

        public void setMallAnnoName(String mallAnnoName) {
            this.mallAnnoName = mallAnnoName;
        }

        public int getMallAnnoType() {
            return mallAnnoType;
        }

        public void setMallAnnoType(int mallAnnoType) {
            this.mallAnnoType = mallAnnoType;
        }

        public String getMallAnnoText() {
            return mallAnnoText;
        }

        public void setMallAnnoText(String mallAnnoText) {
            this.mallAnnoText = mallAnnoText;
        }

        public String getMallAnnoTop() {
            return mallAnnoTop;
        }

        public void setMallAnnoTop(String mallAnnoTop) {
            this.mallAnnoTop = mallAnnoTop;
        }

        public String getMallAnnoTime() {
            return mallAnnoTime;
        }

        public void setMallAnnoTime(String mallAnnoTime) {
            this.mallAnnoTime = mallAnnoTime;
        }

        public String getMallAnnoAcce() {
            return mallAnnoAcce;
        }

        public void setMallAnnoAcce(String mallAnnoAcce) {
            this.mallAnnoAcce = mallAnnoAcce;
        }

        public String getMallAnnoEmp() {
            return mallAnnoEmp;
        }

        public void setMallAnnoEmp(String mallAnnoEmp) {
            this.mallAnnoEmp = mallAnnoEmp;
        }

        public int getCompanyId() {
            return companyId;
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

        public int getMallAnnoStatus() {
            return mallAnnoStatus;
        }

        public void setMallAnnoStatus(int mallAnnoStatus) {
            this.mallAnnoStatus = mallAnnoStatus;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public String getLastmodiId() {
            return lastmodiId;
        }

        public void setLastmodiId(String lastmodiId) {
            this.lastmodiId = lastmodiId;
        }

        public String getLastmodiDate() {
            return lastmodiDate;
        }

        public void setLastmodiDate(String lastmodiDate) {
            this.lastmodiDate = lastmodiDate;
        }

        /**
         * Returns the same list object that setImages stored, or null if it was never called.
         * Nothing is copied.
         */
        public List<String> getImages() {
            return images;
        }

        /**
         * Keeps the caller's list itself, so later changes the caller makes to that list show
         * through getImages.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

    }
}
