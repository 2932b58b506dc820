/*
 * Flat detail record for one repair request: a result code and message alongside the request's
 * content, attached media, handler contact, a series of date and time stamps and a star rating,
 * all exposed through getters only. Nothing in the class sets or validates the fields, so any of
 * them may be null and the int code defaults to 0.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class RepairMineModelBean {

    private int code;
    private String message;
    private String orderNumber;
    private String recordDate;
    private String content;
    private String status;
    /**
     * Each media kind pairs a String flag with a list, and the class does not keep the two in
     * agreement, so callers should null-check the list whatever the flag holds.
     */
    private String isHaveImg;
    private List<String> images;
    private String isHaveVideo;
    private List<String> video;
    private String isHaveVoice;
    private List<String> voices;
    private String manageDate;
    private String manageTime;
    private String disposeUserIcon;
    private String disposeUserName;
    private String disposePhone;
    private String startTime;
    private String endTime;
    /**
     * Dates and times for each stage are separate strings, so showing one moment means joining the
     * date field with its matching time field.
     */
    private String callDate;
    private String callTime;
    private String workDate;
    private String workTime;
    private String overDate;
    private String overTime;
    private String starDate;
    /**
     * starNumber is text, so a numeric rating needs parsing by the caller.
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

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public String getIsHaveImg() {
        return isHaveImg;
    }

    public List<String> getImages() {
        return images;
    }

    public String getIsHaveVideo() {
        return isHaveVideo;
    }

    public List<String> getVideo() {
        return video;
    }

    public String getIsHaveVoice() {
        return isHaveVoice;
    }

    public List<String> getVoices() {
        return voices;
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

    public String getDisposePhone() {
        return disposePhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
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

    public String getStarDate() {
        return starDate;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getStarContent() {
        return starContent;
    }
}
