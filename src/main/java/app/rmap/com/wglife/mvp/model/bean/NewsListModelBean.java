/*
 * Wraps a list of DataEntity items under a single data field; each item has five Strings and one
 * int count.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class NewsListModelBean {

    /**
     * Null, not empty, when it was never filled, so callers should check it before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Has the same fields as PhsModelBean.List5Entity but is a separate type, so values cannot be
     * assigned across the two.
     */
    public static class DataEntity {

        private String title;
        private String classifyName;
        private String recordDate;
        /**
         * The only int field here, so it reads 0 rather than null when absent.
         */
        private int browseNumber;
        private String previewImage;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public int getBrowseNumber() {
            return browseNumber;
        }

        public String getPreviewImage() {
            return previewImage;
        }

        public String getUrl() {
            return url;
        }
    }
}
