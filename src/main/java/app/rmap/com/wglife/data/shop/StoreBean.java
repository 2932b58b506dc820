/*
 * Read-only store detail: name, info, business hours, logo, four rating scores and a list of goods
 * class names. The nested types hold the logo's path and name, the scores as BigDecimal, and one
 * class name per goods entry. This top-level StoreBean has no id, unlike CartBean.StoreBean and
 * StoreListBean.
 */
package app.rmap.com.wglife.data.shop;

import java.math.BigDecimal;
import java.util.List;

public class StoreBean {

    private String store_name;
    private String store_info;
    /**
     * Opening and closing times are plain Strings; nothing here parses them or checks that start
     * comes before end.
     */
    private String start_business;
    private String end_business;
    /**
     * getStore_logo and getStorePointScore return null when unset, so callers check them before
     * reading nested values.
     */
    private StoreLogoBean store_logo;
    private StorePointScoreBean storePointScore;
    private List<GoodsUgcsBean> goods_ugcs;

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

    public StorePointScoreBean getStorePointScore() {
        return storePointScore;
    }

    public List<GoodsUgcsBean> getGoods_ugcs() {
        return goods_ugcs;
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

    /**
     * Scores are kept as BigDecimal, so a value such as 4.8 holds its exact decimal digits with no
     * binary floating rounding, and equals also compares scale, so 4.8 and 4.80 are not equal.
     */
    public static class StorePointScoreBean {

        private BigDecimal store_evaluate;
        private BigDecimal description_evaluate;
        private BigDecimal ship_evaluate;
        private BigDecimal service_evaluate;

        public BigDecimal getStore_evaluate() {
            return store_evaluate;
        }

        public BigDecimal getDescription_evaluate() {
            return description_evaluate;
        }

        public BigDecimal getShip_evaluate() {
            return ship_evaluate;
        }

        public BigDecimal getService_evaluate() {
            return service_evaluate;
        }
    }

    /**
     * Each entry carries only a class name, so the list gives category names and no goods records.
     */
    public static class GoodsUgcsBean {

        private String className;

        public String getClassName() {
            return className;
        }
    }
}
