/*
 * Holds the success flag and message; DataResponse, PageBean and TextResponse extend it to add
 * their payloads.
 */
package app.rmap.com.wglife.api;

public class BaseResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
