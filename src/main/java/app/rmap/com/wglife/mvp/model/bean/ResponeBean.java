/*
 * Reply holder with an int code, a message and a primaryKey string, readable only through getters.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ResponeBean {

    private int code;
    private String message;
    private String primaryKey;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }
}
