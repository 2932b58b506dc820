/*
 * Goods record with an id, name, details, a price string, a main photo and an owning store id. It
 * also carries a CartBean.GcsBean link that a caller can attach after the goods data is filled.
 * Each other field has only a getter.
 */
package app.rmap.com.wglife.data.shop;

public class GoodsBean {

    private String id;
    private String goods_name;
    private String goods_details;
    /**
     * The price is a String, so it must be parsed before any arithmetic.
     */
    private String store_price;
    private GoodsMainPhotoBean goods_main_photo;
    private GoodsStoreBean goods_store;
    /**
     * This is the only field with a setter; it stays null until setGcsBean is called, so a caller
     * must check for null before reading the cart line.
     */
    private CartBean.GcsBean gcsBean;

    public String getId() {
        return id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_details() {
        return goods_details;
    }

    public String getStore_price() {
        return store_price;
    }

    public GoodsMainPhotoBean getGoods_main_photo() {
        return goods_main_photo;
    }

    public GoodsStoreBean getGoods_store() {
        return goods_store;
    }

    public CartBean.GcsBean getGcsBean() {
        return gcsBean;
    }

    /**
     * Stores the reference as given, with no copy or null check, so passing null clears the link.
     */
    public void setGcsBean(CartBean.GcsBean gcsBean) {
        this.gcsBean = gcsBean;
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
     * This store reference holds only an id, unlike the top-level StoreBean, which has a name and
     * no id.
     */
    public static class GoodsStoreBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
