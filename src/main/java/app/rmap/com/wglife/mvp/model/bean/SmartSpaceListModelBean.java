/*
 * One bookable space in a list: name, money, time window, contact details, capacity and image
 * info, all read through getters.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;
import java.io.Serializable;

/**
 * Implements Serializable so an instance can be written whole, for example into an Intent extra;
 * the image list must then hold a serializable List implementation.
 */
public class SmartSpaceListModelBean implements Serializable {

    private String id;
    private String name;
    private String money;
    private String startTime;
    private String endTime;
    private String contact;
    private String contactPhone;
    private String peopleMax;
    private String imageType;
    /**
     * imageNumber and imageUrl are stored separately and never checked against each other.
     */
    private String imageNumber;
    private List<String> imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getPeopleMax() {
        return peopleMax;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageNumber() {
        return imageNumber;
    }

    public List<String> getImageUrl() {
        return imageUrl;
    }
}
