/*
 * Adds one payload of the caller's type T to the base success flag and message.
 */
package app.rmap.com.wglife.api;

public class DataResponse<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
