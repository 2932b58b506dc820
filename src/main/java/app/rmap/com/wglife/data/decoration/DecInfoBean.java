/*
 * Adds twelve read-only strings to BaseBean's code, message and selected flag. Status, dates and
 * the phone are kept as raw strings, so this class does no parsing or validation. The only
 * writable state is the selected flag it inherits.
 */
package app.rmap.com.wglife.data.decoration;

import app.rmap.com.wglife.data.BaseBean;

public class DecInfoBean extends BaseBean {

    private String id;
    private String title;
    private String content;
    private String houseName;
    private String orderNumber;
    private String status;
    /**
     * Start and end times are plain strings, and nothing here checks their order or format.
     */
    private String starTime;
    private String endTime;
    private String recordName;
    private String recordPhone;
    private String recordIcon;
    private String recordDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getStarTime() {
        return starTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getRecordPhone() {
        return recordPhone;
    }

    public String getRecordIcon() {
        return recordIcon;
    }

    public String getRecordDate() {
        return recordDate;
    }
}
