/*
 * Read-only holder of one comment: its id, the author's icon and nick name, the text and its date.
 * There are no setters or constructor, so each field stays null unless set reflectively.
 */
package app.rmap.com.wglife.data.forum;

public class MeCommentModelBean {

    private String id;
    private String icon;
    private String nickName;
    private String comment;
    private String recordDate;

    public String getId() {
        return id;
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
}
