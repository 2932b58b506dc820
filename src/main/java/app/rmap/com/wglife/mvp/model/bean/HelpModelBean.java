/*
 * Read-only holder of a status code, a message and an id; code reads 0 when unset.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class HelpModelBean {

    private int code;
    private String message;
    private String id;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getId() {
        return id;
    }
}
