/*
 * Read-only order record: an id, a numeric status, a total, a creation time, a pickup flag, a
 * delivery address and the ordered lines. Each line nests its goods, and each goods entry nests a
 * photo and a store name. No code here writes any field, so unset Strings and lists read null and
 * order_status reads 0.
 */
package app.rmap.com.wglife.data.shop;

import java.util.List;

public class OrderBean {

    private String order_id;
    /**
     * order_status is an int, so an absent value reads 0 and cannot be told apart from a real 0.
     */
    private int order_status;
    /**
     * totalPrice is a String, unlike CartBean's int total_price, so a caller parses it before
     * using it as a number.
     */
    private String totalPrice;
    private String addTime;
    private String fetch_self;
    /**
     * This refers to the package's top-level AddressBean, the Serializable one, although OrderBean
     * itself is not Serializable.
     */
    private AddressBean addr;
    private List<GcsBean> gcs;

    public String getOrder_id() {
        return order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getFetch_self() {
        return fetch_self;
    }

    public AddressBean getAddr() {
        return addr;
    }

    public List<GcsBean> getGcs() {
        return gcs;
    }

    /**
     * This is a separate type from CartBean.GcsBean: it has a per-line price and no id, so the two
     * cannot be used in place of each other.
     */
    public static class GcsBean {

        private int count;
        /**
         * Price of this line as a String; nothing here checks that it equals count times a unit
         * price.
         */
        private String price;
        private GoodsBean goods;

        public int getCount() {
            return count;
        }

        public String getPrice() {
            return price;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        /**
         * Shadows the top-level GoodsBean inside this line, so goods here have only a name, a
         * photo and a store name, and no id or price.
         */
        public static class GoodsBean {

            private String goods_name;
            private GoodsMainPhotoBean goods_main_photo;
            private GoodsStoreBean goods_store;

            public String getGoods_name() {
                return goods_name;
            }

            public GoodsMainPhotoBean getGoods_main_photo() {
                return goods_main_photo;
            }

            public GoodsStoreBean getGoods_store() {
                return goods_store;
            }

            public static class GoodsMainPhotoBean {

                private String path;
                private String name;

                public String getPath() {
                    return path;
                }

                public String getName() {
                    return name;
                }
            }

            /**
             * Holds only a store name, unlike GoodsBean.GoodsStoreBean, which holds only an id.
             */
            public static class GoodsStoreBean {

                private String store_name;

                public String getStore_name() {
                    return store_name;
                }
            }
        }
    }
}
