/*
 * Pairs five String summary fields with a nested ProxyMineModelBean held in info.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ProxyApplyMineModelBean {

    private String orderNumber;
    private String status;
    private String recordName;
    private String recordIcon;
    private String recordDate;
    /**
     * A full ProxyMineModelBean object, null when unfilled, so callers of getInfo must check it
     * before reading its fields.
     */
    private ProxyMineModelBean info;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordIcon() {
        return recordIcon;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public ProxyMineModelBean getInfo() {
        return info;
    }
}
