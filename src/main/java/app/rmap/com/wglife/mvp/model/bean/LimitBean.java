/*
 * Read-only holder of an int code and a nested entry whose limit number is a String; getData is
 * null when unset, so check it before reading the limit.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class LimitBean {

    private int code;
    private DataEntity data;

    public int getCode() {
        return code;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String limitNumber;

        public String getLimitNumber() {
            return limitNumber;
        }
    }
}
