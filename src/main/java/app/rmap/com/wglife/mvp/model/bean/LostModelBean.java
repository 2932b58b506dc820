/*
 * Read-only wrapper around a list of entries, each with a title, a record date, a status, an image
 * flag and an image list.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class LostModelBean {

    /**
     * getData can return null, and each entry's image list can be null even when isHaveImg is set,
     * since nothing here links the flag to the list.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String title;
        private String recordDate;
        private String status;
        private String isHaveImg;
        private List<String> images;

        public String getTitle() {
            return title;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getStatus() {
            return status;
        }

        public String getIsHaveImg() {
            return isHaveImg;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
