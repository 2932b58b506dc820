/*
 * Read-only wrapper around a list of announcement entries, each holding an int primary key, a
 * name, a time and a top flag.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class AnnInfoListModelBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    public static class ListEntity {

        /**
         * primaryKey is an int, so an unset key reads 0.
         */
        private int primaryKey;
        private String adAnnoName;
        private String adAnnoTime;
        /**
         * adAnnoTop is a String flag, so callers test it with equals, not as a boolean.
         */
        private String adAnnoTop;

        public int getPrimaryKey() {
            return primaryKey;
        }

        public String getAdAnnoName() {
            return adAnnoName;
        }

        public String getAdAnnoTime() {
            return adAnnoTime;
        }

        public String getAdAnnoTop() {
            return adAnnoTop;
        }
    }
}
