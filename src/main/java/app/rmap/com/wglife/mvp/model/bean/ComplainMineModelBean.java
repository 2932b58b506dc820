/*
 * Read-only detail record with a code and message, the item's title, date, order number, content
 * and status. It also carries three media groups, images, video and voices, each with its own
 * String flag, plus service and project names.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class ComplainMineModelBean {

    private int code;
    private String message;
    private String title;
    private String recordDate;
    private String orderNumber;
    private String content;
    private String status;
    /**
     * Each isHave flag is a separate String from its list; nothing here keeps a flag and its list
     * in step, so a caller checks the list for null even when the flag is set.
     */
    private String isHaveImg;
    private List<String> images;
    private String isHaveVideo;
    /**
     * The video list field is named video, while HelpMineModelBean uses vedios, so code handling
     * both must call different getters.
     */
    private List<String> video;
    private String isHaveVoice;
    private List<String> voices;
    /**
     * The service fields hold an icon, a name and content as plain Strings, which read null until
     * set.
     */
    private String serviceIcon;
    private String serviceName;
    private String serviceContent;
    private String projectName;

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

    public String getOrderNumber() {
        return orderNumber;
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
}
