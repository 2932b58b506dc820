/*
 * Wraps a single listing under data: the outer class holds only the nested DataEntity, which
 * carries id, title, content, price, browse number, date, an image flag and an image list, all as
 * strings.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class SellInfoModelBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private String id;
        private String title;
        private String content;
        /**
         * price and browseNumber are strings, so arithmetic or sorting needs parsing first.
         */
        private String price;
        private String browseNumber;
        private String recordDate;
        private String isHaveImage;
        /**
         * images may be null regardless of what isHaveImage holds.
         */
        private List<String> images;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getBrowseNumber() {
            return browseNumber;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
