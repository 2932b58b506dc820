/*
 * Read-only detail record with a code and message, the item's title, dates, order number, status
 * and address, the applicant's name and icon, service details and a project name. Three media
 * groups follow, each with a String flag and a list of Strings. No code here writes a field, so
 * unset Strings and lists read null and code reads 0.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class HelpMineModelBean {

    private int code;
    private String message;
    private String title;
    private String recordDate;
    /**
     * disposeDate is kept apart from recordDate, and nothing here orders or parses the two.
     */
    private String disposeDate;
    private String orderNumber;
    private String status;
    private String address;
    private String applyUserName;
    private String applyUserIcon;
    private String serviceIcon;
    private String serviceName;
    private String serviceContent;
    private String projectName;
    private String content;
    /**
     * The flag names here are isHaveImage and isHaveVedio, not isHaveImg and isHaveVideo as in
     * ComplainMineModelBean, so shared handling code must map each getter by hand.
     */
    private String isHaveImage;
    private List<String> images;
    private String isHaveVedio;
    /**
     * Each list getter returns the stored list itself, so edits by a caller change this bean; each
     * list can be null even when its flag is set.
     */
    private List<String> vedios;
    private String isHaveVoice;
    private List<String> voices;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getDisposeDate() {
        return disposeDate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyUserIcon() {
        return applyUserIcon;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getContent() {
        return content;
    }

    public String getIsHaveImage() {
        return isHaveImage;
    }

    public List<String> getImages() {
        return images;
    }

    public String getIsHaveVedio() {
        return isHaveVedio;
    }

    public List<String> getVedios() {
        return vedios;
    }

    public String getIsHaveVoice() {
        return isHaveVoice;
    }

    public List<String> getVoices() {
        return voices;
    }
}
