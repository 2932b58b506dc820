/*
 * Read-only list row with an id, an order number, a record date, a house address and a status, all
 * Strings that read null until set.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class HouseHoldMineListModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    private String house_address;
    private String status;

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

    public String getStatus() {
        return status;
    }
}
