/*
 * Read-only detail record tracing one order through its steps: recorded, planned start and end,
 * managed, called, worked and finished. Each step is a date and a time in two separate Strings. It
 * also holds the handling person's icon, name and phone, and a star rating with a comment.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class HouseHoldMineModelBean {

    private int code;
    private String message;
    private String orderNumber;
    private String recordDate;
    private String startTime;
    private String endTime;
    private String content;
    private String classify;
    private String status;
    /**
     * Each step stores its date and time in two fields, so building one moment means joining, for
     * example, manageDate with manageTime; one half can be null while the other is set.
     */
    private String manageDate;
    private String manageTime;
    private String disposeUserIcon;
    private String disposeUserName;
    private String disposeUserPhone;
    private String callDate;
    private String callTime;
    private String workDate;
    private String workTime;
    private String overDate;
    private String overTime;
    /**
     * starNumber is a String, so it needs parsing before any numeric use.
     */
    private String starNumber;
    private String starContent;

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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContent() {
        return content;
    }

    public String getClassify() {
        return classify;
    }

    public String getStatus() {
        return status;
    }

    public String getManageDate() {
        return manageDate;
    }

    public String getManageTime() {
        return manageTime;
    }

    public String getDisposeUserIcon() {
        return disposeUserIcon;
    }

    public String getDisposeUserName() {
        return disposeUserName;
    }

    public String getDisposeUserPhone() {
        return disposeUserPhone;
    }

    public String getCallDate() {
        return callDate;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getOverDate() {
        return overDate;
    }

    public String getOverTime() {
        return overTime;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getStarContent() {
        return starContent;
    }
}
