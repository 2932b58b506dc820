/*
 * A read-only detail record with an int code, a message and many String fields. It also holds
 * lists of image, video and voice strings and four nested types: SupplementEntity,
 * RepairPlanEntity, ExtrasEntity and ThirdpartyImgEntity. Dates and times are kept as separate,
 * unparsed Strings such as callDate and callTime, so any combined timestamp has to be built by the
 * caller. Several isHave strings sit beside lists or objects, but no code here links a flag to its
 * field. With no constructor or setters, every field stays at its default until filled
 * reflectively.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class RepairDisposeModelBean {

    /**
     * A primitive int, so a missing key reads as 0 rather than null.
     */
    private int code;
    private String message;
    private String id;
    private String status;
    private String classify;
    private String content;
    /**
     * startDate goes with startTime and endTime, but the class keeps them as three independent
     * Strings and checks no order between start and end.
     */
    private String startDate;
    private String startTime;
    private String endTime;
    private String userName;
    private String userPhone;
    private String house_address;
    private String orderNumber;
    private String recordDate;
    private String isHaveImg;
    /**
     * isHaveImg, isHaveVideo and isHaveVoice are Strings, so any test on them must use equals; the
     * lists beside them can be null whatever those flags hold.
     */
    private List<String> images;
    private String isHaveVideo;
    /**
     * Singular video, while the sibling lists are images and voices; name-based mapping matches
     * this exact spelling.
     */
    private List<String> video;
    private String isHaveVoice;
    private List<String> voices;
    private String isHaveSupplement;
    /**
     * Null when absent, so callers of getSupplement must check it before reading its fields.
     */
    private SupplementEntity supplement;
    private String isHavePlan;
    /**
     * Follows the same null rule as supplement; isHavePlan is a separate String and does not guard
     * this field.
     */
    private RepairPlanEntity repairPlan;
    /**
     * A list of content and recordDate pairs, null rather than empty when missing.
     */
    private List<ExtrasEntity> extras;
    /**
     * isAssists, assistsContent, helpDate and helpTime are four independent Strings with no checks
     * between them.
     */
    private String isAssists;
    private String assistsContent;
    private String helpDate;
    private String helpTime;
    private String isHaveThirdpartyImg;
    /**
     * A list of objects that each hold one filename string, unlike the plain String lists used for
     * images, video and voices.
     */
    private List<ThirdpartyImgEntity> thirdpartyImg;
    private String starTimeService;
    private String starDate;
    private String starContent;
    /**
     * starNumber is a String, so using it as a number needs parsing and a guard for null or
     * non-numeric text.
     */
    private String starNumber;
    private String recallContent;
    /**
     * The manage, call, work and over values each come as a Date and a Time String, read
     * separately through their own getters.
     */
    private String manageDate;
    private String manageTime;
    private String disposeUserIcon;
    private String disposeUserName;
    private String disposePhone;
    private String callDate;
    private String callTime;
    private String workDate;
    private String workTime;
    private String overDate;
    private String overTime;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getClassify() {
        return classify;
    }

    public String getContent() {
        return content;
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

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getHouse_address() {
        return house_address;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordDate() {
        return recordDate;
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

    public String getIsHaveSupplement() {
        return isHaveSupplement;
    }

    public SupplementEntity getSupplement() {
        return supplement;
    }

    public String getIsHavePlan() {
        return isHavePlan;
    }

    public RepairPlanEntity getRepairPlan() {
        return repairPlan;
    }

    public List<ExtrasEntity> getExtras() {
        return extras;
    }

    public String getIsAssists() {
        return isAssists;
    }

    public String getAssistsContent() {
        return assistsContent;
    }

    public String getHelpDate() {
        return helpDate;
    }

    public String getHelpTime() {
        return helpTime;
    }

    public String getIsHaveThirdpartyImg() {
        return isHaveThirdpartyImg;
    }

    public List<ThirdpartyImgEntity> getThirdpartyImg() {
        return thirdpartyImg;
    }

    public String getStarTimeService() {
        return starTimeService;
    }

    public String getStarDate() {
        return starDate;
    }

    public String getStarContent() {
        return starContent;
    }

    public String getStarNumber() {
        return starNumber;
    }

    public String getRecallContent() {
        return recallContent;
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

    /**
     * Uses X-suffixed field names, and no serialized-name annotation is present, so name-based
     * mapping uses these exact names.
     */
    public static class SupplementEntity {

        private String recordDateX;
        private String contentX;
        private String isHaveImage;
        /**
         * imagesX, vedios and voicesX sit beside the isHaveImage, isHaveVedio and isHaveVoiceX
         * Strings, and each list may be null whatever its flag holds.
         */
        private List<String> imagesX;
        private String isHaveVedio;
        private List<String> vedios;
        private String isHaveVoiceX;
        private List<String> voicesX;

        public String getRecordDateX() {
            return recordDateX;
        }

        public String getContentX() {
            return contentX;
        }

        public String getIsHaveImage() {
            return isHaveImage;
        }

        public List<String> getImagesX() {
            return imagesX;
        }

        public String getIsHaveVedio() {
            return isHaveVedio;
        }

        public List<String> getVedios() {
            return vedios;
        }

        public String getIsHaveVoiceX() {
            return isHaveVoiceX;
        }

        public List<String> getVoicesX() {
            return voicesX;
        }
    }

    /**
     * Also uses X-suffixed names. moneyX is a String, so amounts need parsing before any
     * arithmetic.
     */
    public static class RepairPlanEntity {

        private String contentX;
        private String startTimeX;
        private String endTimeX;
        private String moneyX;
        private String recordDateX;
        /**
         * isEditable and isAgreeAll are Strings, not booleans, and must be compared with equals.
         */
        private String isEditable;
        private String isAgreeAll;
        /**
         * payChannel and payStatus are raw Strings, and no allowed values are defined here.
         */
        private String payChannel;
        private String payStatus;

        public String getContentX() {
            return contentX;
        }

        public String getStartTimeX() {
            return startTimeX;
        }

        public String getEndTimeX() {
            return endTimeX;
        }

        public String getMoneyX() {
            return moneyX;
        }

        public String getRecordDateX() {
            return recordDateX;
        }

        public String getIsEditable() {
            return isEditable;
        }

        public String getIsAgreeAll() {
            return isAgreeAll;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getPayStatus() {
            return payStatus;
        }
    }

    /**
     * Its fields share the names content and recordDate with outer-class fields, but they belong
     * to each element and are read through that element's own getters.
     */
    public static class ExtrasEntity {

        private String content;
        private String recordDate;

        public String getContent() {
            return content;
        }

        public String getRecordDate() {
            return recordDate;
        }
    }

    public static class ThirdpartyImgEntity {

        /**
         * The only field, so each ThirdpartyImgEntity wraps exactly one filename string.
         */
        private String filename;

        public String getFilename() {
            return filename;
        }
    }
}
