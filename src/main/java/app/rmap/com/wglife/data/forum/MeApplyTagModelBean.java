/*
 * Defines a fixed set of five selectable tags, each an id string with a display name, and the
 * serializable bean that holds one.
 */
package app.rmap.com.wglife.data.forum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeApplyTagModelBean implements Serializable {

    /**
     * Returns a new list on each call, with ids "1" to "5" in order, so a caller can change it
     * freely.
     */
    public static List<MeApplyTagModelBean> getAll () {
        List<MeApplyTagModelBean> mTagList = new ArrayList<MeApplyTagModelBean>();
        mTagList.add(new MeApplyTagModelBean("1", "我有经验"));
        mTagList.add(new MeApplyTagModelBean("2", "我有时间"));
        mTagList.add(new MeApplyTagModelBean("3", "我有需求"));
        mTagList.add(new MeApplyTagModelBean("4", "我有知识"));
        mTagList.add(new MeApplyTagModelBean("5", "我啥都能"));
        return mTagList;
    }

    private String id;
    private String name;

    /**
     * Both fields are set only through the constructor or the setters, and neither is checked for
     * null.
     */
    public MeApplyTagModelBean(String id, String name) {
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
