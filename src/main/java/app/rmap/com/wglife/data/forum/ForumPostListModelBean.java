/*
 * Wraps a list of forum posts in data, which stays null until filled. Only DataEntity is
 * Serializable, so a single post can be passed in a Bundle but the wrapper cannot.
 */
package app.rmap.com.wglife.data.forum;

import java.io.Serializable;
import java.util.List;

public class ForumPostListModelBean {

    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Holds ten string fields and one image list. View and comment counts stay as strings, so they
     * must be parsed before any arithmetic.
     */
    public static class DataEntity implements Serializable {

        private String primaryKey;
        private String themeId;
        private String title;
        private String content;
        private String icon;
        private String nickName;
        private String view;
        private String comments;
        private String recordDate;
        /**
         * isHaveImage is a string flag separate from images, so the two can disagree; callers
         * should check images for null.
         */
        private String isHaveImage;
        private List<String> images;

        public String getPrimaryKey() {
            return primaryKey;
        }

        public String getThemeId() {
            return themeId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getIcon() {
            return icon;
        }

        public String getNickName() {
            return nickName;
        }

        public String getView() {
            return view;
        }

        public String getComments() {
            return comments;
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
