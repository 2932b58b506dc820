/*
 * Holds an int code, a message and an id string; ProxyHouseModelBean and ProxyShopModelBean have
 * the same three fields but are separate types.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ProxyCarModelBean {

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
