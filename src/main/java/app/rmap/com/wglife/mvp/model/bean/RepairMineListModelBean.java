/*
 * Carries one repair entry of a list as plain strings, read only through getters; with no setters
 * or constructor, the fields stay null until something writes them directly.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class RepairMineListModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String house_address;
    private String classify;
    /**
     * status, isPrivate and isClose are strings rather than booleans or ints, so callers compare
     * them as text.
     */
    private String status;
    private String isPrivate;
    private String isClose;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getClassify() {
        return classify;
    }

    public String getStatus() {
        return status;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public String getIsClose() {
        return isClose;
    }
}
