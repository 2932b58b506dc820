/*
 * One reservation row for a list: id, order number, record date and time, space name and status,
 * all strings read through getters.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class SmartSpaceMineListModelBean {

    private String id;
    private String orderNumber;
    private String recordDate;
    /**
     * Date and time are separate fields and must be joined for display.
     */
    private String recordTime;
    private String spaceName;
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

    public String getRecordTime() {
        return recordTime;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getStatus() {
        return status;
    }
}
