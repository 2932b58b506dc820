/*
 * Mutable key and value pair with an int parentId; each field has a plain getter and setter, and
 * parentId reads 0 until set.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class AllBean {

    private String key;
    private String value;
    private int parentId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
