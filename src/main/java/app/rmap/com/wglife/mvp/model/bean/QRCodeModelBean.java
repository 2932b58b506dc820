/*
 * Holds four Strings: code, message, authCode and qrcard.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class QRCodeModelBean {

    /**
     * Unlike most result beans here, code is a String, so compare it with equals and expect null,
     * not 0, when it is absent.
     */
    private String code;
    private String message;
    private String authCode;
    private String qrcard;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getQrcard() {
        return qrcard;
    }
}
