/*
 * Detail of one space reservation together with the reply's int code and message: order data,
 * space_name, status, the booked start date with start and end times, head count, and the booking
 * user's name and phone.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class SmartSpaceMineModelBean {

    /**
     * code defaults to 0 when nothing fills it, so a 0 cannot be told apart from a missing code.
     */
    private int code;
    private String message;
    private String orderNumber;
    private String recordDate;
    private String recordTime;
    private String space_name;
    private String status;
    private String startDate;
    private String startTime;
    private String endTime;
    /**
     * peopleNumber is text and needs parsing before any numeric comparison.
     */
    private String peopleNumber;
    private String userName;
    private String userPhone;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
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

    public String getSpace_name() {
        return space_name;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPeopleNumber() {
        return peopleNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }
}
