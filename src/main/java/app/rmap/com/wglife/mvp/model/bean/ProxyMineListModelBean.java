/*
 * A read-only list row of ten String fields, including three type fields and two money fields.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ProxyMineListModelBean {

    private String id;
    private String orderNumber;
    private String title;
    private String recordDate;
    /**
     * typeProxy, type and typeTwo are separate Strings, and this class does not relate them to
     * each other.
     */
    private String typeProxy;
    private String type;
    private String typeTwo;
    private String status;
    /**
     * Both money fields are snake_case Strings that may be null; converting them to numbers is up
     * to callers.
     */
    private String rent_money;
    private String sell_money;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getTypeProxy() {
        return typeProxy;
    }

    public String getType() {
        return type;
    }

    public String getTypeTwo() {
        return typeTwo;
    }

    public String getStatus() {
        return status;
    }

    public String getRent_money() {
        return rent_money;
    }

    public String getSell_money() {
        return sell_money;
    }
}
