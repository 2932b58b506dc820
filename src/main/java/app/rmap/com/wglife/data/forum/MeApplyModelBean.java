/*
 * Read-only holder of a status code, a message and a primary key; code reads 0 and the Strings
 * null until set.
 */
package app.rmap.com.wglife.data.forum;

public class MeApplyModelBean {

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
