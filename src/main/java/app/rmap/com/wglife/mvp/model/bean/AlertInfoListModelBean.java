/*
 * Holds a time and a list of alert entries, where each entry has send times, a type and its extra,
 * an order number, a status, content, an attachment id, an icon, a url and a read flag. The
 * entry's time is the only value with a setter, so a caller can overwrite it after the entry is
 * filled.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class AlertInfoListModelBean {

    /**
     * This outer time is a separate field from each entry's own time, and setting one leaves the
     * other unchanged.
     */
    private String time;
    private List<DatasEntity> datas;

    public String getTime() {
        return time;
    }

    public List<DatasEntity> getDatas() {
        return datas;
    }

    /**
     * Entry fields are all Strings, including isRead and status, so comparing them needs equals
     * and a null check.
     */
    public static class DatasEntity {

        private String time;
        private String sendTime;
        private String type;
        private String typeExtra;
        private String orderNumber;
        private String status;
        private String content;
        private String attachId;
        private String applyUserIcon;
        private String url;
        private String isRead;

        public String getTime() {
            return time;
        }

        /**
         * Overwrites the entry's time in place, with no checks; every holder of this entry sees
         * the new value.
         */
        public void setTime(String time) {
            this.time = time;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getType() {
            return type;
        }

        public String getTypeExtra() {
            return typeExtra;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getContent() {
            return content;
        }

        public String getAttachId() {
            return attachId;
        }

        public String getApplyUserIcon() {
            return applyUserIcon;
        }

        public String getUrl() {
            return url;
        }

        public String getIsRead() {
            return isRead;
        }
    }
}
