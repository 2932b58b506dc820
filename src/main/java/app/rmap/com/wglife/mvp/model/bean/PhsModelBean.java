/*
 * Holds an int code and two independent lists, list5 of List5Entity and list6 of List6Entity. The
 * two item types share title, recordDate and browseNumber and differ in their other fields.
 * Nothing links the two lists, and either may be null when missing.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class PhsModelBean {

    private int code;
    private List<List5Entity> list5;
    private List<List6Entity> list6;

    public int getCode() {
        return code;
    }

    public List<List5Entity> getList5() {
        return list5;
    }

    public List<List6Entity> getList6() {
        return list6;
    }

    /**
     * Same field set as NewsListModelBean.DataEntity, yet a distinct type, so items cannot be
     * passed where the other is expected without copying.
     */
    public static class List5Entity {

        private String title;
        private String classifyName;
        private String recordDate;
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

    /**
     * Unlike List5Entity, it carries an id and a price. Price is a String, so any arithmetic on it
     * needs parsing by the caller.
     */
    public static class List6Entity {

        private String id;
        private String title;
        private String recordDate;
        /**
         * An int, so it reads 0, not null, when the key is absent.
         */
        private int browseNumber;
        private String price;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public int getBrowseNumber() {
            return browseNumber;
        }

        public String getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public String getId() {
            return id;
        }
    }
}
