/*
 * Read-only cart group: one store, a total price and a list of cart lines, where each line holds a
 * count and a goods summary. Nested types describe each level, and getters hand back the stored
 * objects as they are.
 */
package app.rmap.com.wglife.data.shop;

import java.util.List;

public class CartBean {

    /**
     * Inside CartBean this name resolves to the nested StoreBean below, which has only an id, not
     * to the package's top-level StoreBean.
     */
    private StoreBean store;
    /**
     * total_price is an int, while each goods price is a String, so summing lines needs parsing
     * before it can be checked against this total.
     */
    private int total_price;
    private List<GcsBean> gcs;

    public StoreBean getStore() {
        return store;
    }

    public int getTotal_price() {
        return total_price;
    }

    public List<GcsBean> getGcs() {
        return gcs;
    }

    public static class StoreBean {

        private String id;

        public String getId() {
            return id;
        }
    }

    /**
     * GoodsBean.setGcsBean takes this type, which ties a top-level goods record to one cart line.
     */
    public static class GcsBean {

        private String id;
        private int count;
        private GoodsBean goods;

        public String getId() {
            return id;
        }

        public int getCount() {
            return count;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * Shadows the package's top-level GoodsBean inside GcsBean, so code here means this
         * smaller id, name and price type.
         */
        public static class GoodsBean {

            private String id;
            private String goods_name;
            private String store_price;

            public String getId() {
                return id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getStore_price() {
                return store_price;
            }
        }
    }
}
