/*
 * A read-only row of eight Strings: id, order number, type, status, apply time, and the dispose
 * time, name and phone.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ProxyApplyListModelBean {

    private String id;
    private String orderNumber;
    private String type;
    private String status;
    private String applyTime;
    /**
     * The dispose fields can stay null when the source leaves them out; nothing here gives them
     * defaults.
     */
    private String disposeTime;
    private String disposeName;
    private String disposePhone;

    public String getId() {
        return id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getDisposeTime() {
        return disposeTime;
    }

    public String getDisposeName() {
        return disposeName;
    }

    public String getDisposePhone() {
        return disposePhone;
    }
}
