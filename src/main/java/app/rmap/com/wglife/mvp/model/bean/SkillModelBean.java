/*
 * Wraps a list of entries under data, each with a title, url, preview image and record date as
 * strings.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class SkillModelBean {

    /**
     * data stays null when nothing fills it, so callers should check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String title;
        private String url;
        private String previewImage;
        private String recordDate;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getPreviewImage() {
            return previewImage;
        }

        public String getRecordDate() {
            return recordDate;
        }
    }
}
