/*
 * A read-only list row of twelve String fields, including rent and sell money, area, household,
 * one image string, and isHaveImg and isProxy strings.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ProxyOneFragmentModelBean {

    private String id;
    private String title;
    private String type;
    private String rentType;
    private String rent_money;
    private String sell_money;
    private String area;
    private String household;
    private String recordDate;
    private String isHaveImg;
    /**
     * Holds a single image string, unlike the images list in ProxyMineModelBean.
     */
    private String image;
    /**
     * Read-only here, unlike ProxyTwoFragmentModelBean, which has a setter for its isProxy field.
     */
    private String isProxy;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getRentType() {
        return rentType;
    }

    public String getRent_money() {
        return rent_money;
    }

    public String getSell_money() {
        return sell_money;
    }

    public String getArea() {
        return area;
    }

    public String getHousehold() {
        return household;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getIsHaveImg() {
        return isHaveImg;
    }

    public String getImage() {
        return image;
    }

    public String getIsProxy() {
        return isProxy;
    }
}
