/*
 * Holds one comment together with a summary of its post. It declares its own code and message
 * instead of extending BaseBean. All fields have getters only.
 */
package app.rmap.com.wglife.data.forum;

import java.util.List;

public class ForumCommentBean {

    private int code;
    private String message;
    private String id;
    private String followId;
    private String icon;
    private String nickName;
    private String comment;
    private String recordDate;
    /**
     * May be null; every field inside it, including images, can also be null.
     */
    private ForumPostInfoEntity forumPostInfo;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }

    public String getFollowId() {
        return followId;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getComment() {
        return comment;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public ForumPostInfoEntity getForumPostInfo() {
        return forumPostInfo;
    }

    /**
     * Summary of the post being commented on: its author nickname, its content and an image list.
     */
    public static class ForumPostInfoEntity {

        private String nickName;
        private String content;
        private List<String> images;

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
