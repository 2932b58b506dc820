/*
 * Read-only list row with an id, a title, a record date, an order number and a status, all Strings
 * that read null until set.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ComplainMineListModelBean {

    private String id;
    private String title;
    private String recordDate;
    private String orderNumber;
    private String status;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }
}
