/*
 * A read-only row of twelve String fields. The exception is isProxy, which also has a setter, so
 * callers can change it after the object is built.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ProxyTwoFragmentModelBean {

    private String id;
    private String title;
    private String typeProxy;
    private String type;
    private String rentType;
    private String rent_money;
    private String sell_money;
    private String location;
    private String recordDate;
    private String isHaveImg;
    private String image;
    /**
     * The only mutable field here; a change made through setIsProxy shows wherever this same
     * instance is held.
     */
    private String isProxy;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeProxy() {
        return typeProxy;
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

    public String getLocation() {
        return location;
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

    /**
     * Stores the String as given, including null, without checking its value.
     */
    public void setIsProxy(String isProxy) {
        this.isProxy = isProxy;
    }
}
