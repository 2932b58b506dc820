/*
 * Wraps a list under data whose entries each hold a title and a url string.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class UserHelpModelBean {

    /**
     * data is null unless filled, so check it before looping.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
