/*
 * Read-only store summary for listing: an id, name, info, opening and closing times, and a logo.
 * It has the same fields as the top of StoreBean plus an id, without scores or goods.
 */
package app.rmap.com.wglife.data.shop;

public class StoreListBean {

    private String id;
    private String store_name;
    private String store_info;
    private String start_business;
    private String end_business;
    /**
     * The nested StoreLogoBean is a different type from StoreBean.StoreLogoBean, even though both
     * hold a path and a name, so a logo cannot be passed between the two.
     */
    private StoreLogoBean store_logo;

    public String getId() {
        return id;
    }

    public String getStore_name() {
        return store_name;
    }

    public String getStore_info() {
        return store_info;
    }

    public String getStart_business() {
        return start_business;
    }

    public String getEnd_business() {
        return end_business;
    }

    public StoreLogoBean getStore_logo() {
        return store_logo;
    }

    public static class StoreLogoBean {

        private String path;
        private String name;

        public String getPath() {
            return path;
        }

        public String getName() {
            return name;
        }
    }
}
