/*
 * Holds three Strings: code, message and isHaveOwner.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class RegisterHeadOwnerModelBean {

    /**
     * Here code is a String rather than an int, so it is null when absent.
     */
    private String code;
    private String message;
    private String isHaveOwner;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getIsHaveOwner() {
        return isHaveOwner;
    }
}
