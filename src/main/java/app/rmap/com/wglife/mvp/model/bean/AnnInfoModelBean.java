/*
 * Carries one announcement record together with a numeric code. The list field holds a single
 * ListEntity, not a collection. That entity stores the announcement's title, text, time, status
 * and type, plus company, author, record-keeping fields, a view count and an image list. Values
 * are held as given; no method parses the time strings or interprets the code.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class AnnInfoModelBean {

    /**
     * Defaults to 0 if never set; the class gives no meaning to any value.
     */
    private int code;
    /**
     * A single object despite its name; null when no record was set.
     */
    private ListEntity list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ListEntity getList() {
        return list;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    /**
     * Does not implement Serializable, so passing it where Java serialization is required throws
     * NotSerializableException.
     */
    public static class ListEntity {

        private String adAnnoAcce;
        private String adAnnoEmp;
        private String adAnnoName;
        /**
         * Status and type are ints while the top flag, priority and image flag are Strings, so
         * each must be compared by its own type: the Strings with equals, the ints with ==.
         */
        private int adAnnoStatus;
        private String adAnnoText;
        /**
         * Times are kept as raw Strings; nothing here parses them, so any sorting on them is by
         * text order.
         */
        private String adAnnoTime;
        private String adAnnoTop;
        private int adAnnoType;
        private int companyId;
        private String companyName;
        /**
         * Typed Object, so it holds whatever value was set; callers must check with instanceof
         * before casting.
         */
        private Object employee;
        /**
         * Kept separately from images and never checked against it, so images may be null or empty
         * whatever this flag holds.
         */
        private String isHaveImage;
        private String lastmodiDate;
        private String lastmodiId;
        private String orderPriority;
        /**
         * An int that reads 0 when never set, which cannot be told apart from a real key of 0.
         */
        private int primaryKey;
        private String recordDate;
        private String recordId;
        /**
         * Stored only; nothing in this class increments it.
         */
        private int views;
        /**
         * Null when unset; the getter returns the stored list itself, so changes through it change
         * this record.
         */
        private List<String> images;

        public String getAdAnnoAcce() {
            return adAnnoAcce;
        }

        public void setAdAnnoAcce(String adAnnoAcce) {
            this.adAnnoAcce = adAnnoAcce;
        }

        public String getAdAnnoEmp() {
            return adAnnoEmp;
        }

        public void setAdAnnoEmp(String adAnnoEmp) {
            this.adAnnoEmp = adAnnoEmp;
        }

        public String getAdAnnoName() {
            return adAnnoName;
        }

        public void setAdAnnoName(String adAnnoName) {
            this.adAnnoName = adAnnoName;
        }

        public int getAdAnnoStatus() {
            return adAnnoStatus;
        }

        public void setAdAnnoStatus(int adAnnoStatus) {
            this.adAnnoStatus = adAnnoStatus;
        }

        public String getAdAnnoText() {
            return adAnnoText;
        }

        public void setAdAnnoText(String adAnnoText) {
            this.adAnnoText = adAnnoText;
        }

        public String getAdAnnoTime() {
            return adAnnoTime;
        }

        public void setAdAnnoTime(String adAnnoTime) {
            this.adAnnoTime = adAnnoTime;
        }

        public String getAdAnnoTop() {
            return adAnnoTop;
        }

        public void setAdAnnoTop(String adAnnoTop) {
            this.adAnnoTop = adAnnoTop;
        }

        public int getAdAnnoType() {
            return adAnnoType;
        }

        public void setAdAnnoType(int adAnnoType) {
            this.adAnnoType = adAnnoType;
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

        public String getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(String orderPriority) {
            this.orderPriority = orderPriority;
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

        public int getViews() {
            return views;
        }

        public void setViews(int views) {
            this.views = views;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
