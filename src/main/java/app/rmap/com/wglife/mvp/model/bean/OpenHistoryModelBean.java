/*
 * Wraps a list of DataEntity records, each holding three Strings: snName, datetime and status.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class OpenHistoryModelBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String snName;
        /**
         * Kept as a raw String; nothing here parses it into a date.
         */
        private String datetime;
        private String status;

        public String getSnName() {
            return snName;
        }

        public String getDatetime() {
            return datetime;
        }

        public String getStatus() {
            return status;
        }
    }
}
