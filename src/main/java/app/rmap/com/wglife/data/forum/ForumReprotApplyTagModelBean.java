/*
 * Defines a fixed set of seven tags, each an id string paired with a display name, and a plain
 * serializable bean that holds one tag.
 */
package app.rmap.com.wglife.data.forum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForumReprotApplyTagModelBean implements Serializable {

    /**
     * Builds a new list on each call, so a caller may reorder or edit it without affecting others.
     * Ids run from "1" to "7" in list order, so getAll().get(i).getId() equals String.valueOf(i +
     * 1).
     */
    public static List<ForumReprotApplyTagModelBean> getAll () {
        List<ForumReprotApplyTagModelBean> mTagList = new ArrayList<ForumReprotApplyTagModelBean>();
        mTagList.add(new ForumReprotApplyTagModelBean("1", "垃圾营销"));
        mTagList.add(new ForumReprotApplyTagModelBean("2", "人身攻击"));
        mTagList.add(new ForumReprotApplyTagModelBean("3", "有害信息"));
        mTagList.add(new ForumReprotApplyTagModelBean("4", "虚假信息"));
        mTagList.add(new ForumReprotApplyTagModelBean("5", "违法信息"));
        mTagList.add(new ForumReprotApplyTagModelBean("6", "淫秽色情"));
        mTagList.add(new ForumReprotApplyTagModelBean("7", "抄袭他人"));
        return mTagList;
    }

    private String id;
    private String name;

    public ForumReprotApplyTagModelBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
