/*
 * Pairs an int primaryKey with a classify label string, both read-only through getters.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class TypeBean {

    private int primaryKey;
    private String classify;

    public int getPrimaryKey() {
        return primaryKey;
    }

    public String getClassify() {
        return classify;
    }
}
