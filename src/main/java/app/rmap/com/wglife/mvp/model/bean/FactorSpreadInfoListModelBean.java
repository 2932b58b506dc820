/*
 * Holds one page of mall announcement records, with a status code, a message, a login string and a
 * total row count. Each ListEntity follows the announcement layout of AnnInfoModelBean under
 * mall-prefixed names and adds a contact name and a phone. As in the other beans, the accessors
 * only store and return values.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class FactorSpreadInfoListModelBean {

    /**
     * Defaults to 0 if never set; nothing here checks it before the list is read.
     */
    private int code;
    private String logininfo;
    /**
     * The field keeps the capitalised name Msg while its accessors are getMsg and setMsg. Anything
     * that maps by field name sees Msg, and anything that maps by bean property sees msg.
     */
    private String Msg;
    /**
     * Stored independently of list and never compared with list.size(), so a list of 10 entries
     * beside a totalRows of 35 is held as is.
     */
    private int totalRows;
    /**
     * A real collection here, unlike the single object in AnnInfoModelBean; null when unset, so
     * check before iterating.
     */
    private List<ListEntity> list;

    public String getLogininfo() {
        return logininfo;
    }

    public void setLogininfo(String logininfo) {
        this.logininfo = logininfo;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    /**
     * Not Serializable, so it cannot go through Java serialization as it stands; the fields are
     * plain values with no validation.
     */
    public static class ListEntity {

        private int companyId;
        private String companyName;
        /**
         * Contact name and phone are free-form Strings; no format is enforced.
         */
        private String contactName;
        /**
         * Typed Object, holding whatever was set; check with instanceof before casting.
         */
        private Object employee;
        /**
         * Not linked to images; the list may be null or empty whatever this String holds.
         */
        private String isHaveImage;
        private String lastmodiDate;
        private String lastmodiId;
        private String mallAnnoAcce;
        private String mallAnnoEmp;
        private String mallAnnoName;
        /**
         * Status and type are ints while the top flag and priority are Strings, so compare each by
         * its own type.
         */
        private int mallAnnoStatus;
        private String mallAnnoText;
        /**
         * Kept as a raw String with no parsing, so ordering by it is by text.
         */
        private String mallAnnoTime;
        private String mallAnnoTop;
        private int mallAnnoType;
        private String orderPriority;
        private String phone;
        /**
         * Reads 0 when unset, the same as a real key of 0.
         */
        private int primaryKey;
        private String recordDate;
        private String recordId;
        /**
         * The getter hands back the stored list itself, so edits through it change this entry.
         */
        private List<String> images;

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

        public String getMallAnnoName() {
            return mallAnnoName;
        }

        public void setMallAnnoName(String mallAnnoName) {
            this.mallAnnoName = mallAnnoName;
        }

        public int getMallAnnoStatus() {
            return mallAnnoStatus;
        }

        public void setMallAnnoStatus(int mallAnnoStatus) {
            this.mallAnnoStatus = mallAnnoStatus;
        }

        public String getMallAnnoText() {
            return mallAnnoText;
        }

        public void setMallAnnoText(String mallAnnoText) {
            this.mallAnnoText = mallAnnoText;
        }

        public String getMallAnnoTime() {
            return mallAnnoTime;
        }

        public void setMallAnnoTime(String mallAnnoTime) {
            this.mallAnnoTime = mallAnnoTime;
        }

        public String getMallAnnoTop() {
            return mallAnnoTop;
        }

        public void setMallAnnoTop(String mallAnnoTop) {
            this.mallAnnoTop = mallAnnoTop;
        }

        public int getMallAnnoType() {
            return mallAnnoType;
        }

        public void setMallAnnoType(int mallAnnoType) {
            this.mallAnnoType = mallAnnoType;
        }

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getPrimaryKey() {
            return primaryKey;
        }

        public void setPrimaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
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

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
