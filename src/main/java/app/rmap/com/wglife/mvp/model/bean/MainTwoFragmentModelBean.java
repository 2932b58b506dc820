/*
 * A read-only holder for seven String fields. It has no constructor or setters, so the fields stay
 * null unless something fills them by reflection.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class MainTwoFragmentModelBean {

    private String id;
    private String type;
    private String title;
    /**
     * Uses snake_case, unlike the camelCase fields around it, so any name-based mapping has to
     * match it literally as house_address.
     */
    private String house_address;
    private String recordDate;
    private String createTime;
    private String status;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }
}
