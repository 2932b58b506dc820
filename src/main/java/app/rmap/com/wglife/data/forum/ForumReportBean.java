/*
 * Read-only holder of a status code and a message; code reads 0 when unset.
 */
package app.rmap.com.wglife.data.forum;

public class ForumReportBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
