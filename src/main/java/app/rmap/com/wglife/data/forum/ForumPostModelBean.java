/*
 * Read-only holder that pairs a status code and message with one post's author icon, nick name,
 * text, counters, date and images. No code here writes a field, so every getter returns null, or 0
 * for code, until the fields are set reflectively.
 */
package app.rmap.com.wglife.data.forum;

import java.util.List;

public class ForumPostModelBean {

    private int code;
    private String message;
    private String icon;
    private String nickName;
    private String content;
    /**
     * view and comments are Strings, so a caller must parse them before doing any arithmetic.
     */
    private String view;
    private String comments;
    private String recordDate;
    private String isHaveImage;
    /**
     * getImages returns this same list object, so a caller that edits it changes the bean.
     */
    private List<String> images;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getView() {
        return view;
    }

    public String getComments() {
        return comments;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getIsHaveImage() {
        return isHaveImage;
    }

    public List<String> getImages() {
        return images;
    }
}
