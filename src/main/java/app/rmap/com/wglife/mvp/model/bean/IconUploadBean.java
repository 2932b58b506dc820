/*
 * Read-only code and message, with code as a String, so compare it with equals.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class IconUploadBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
