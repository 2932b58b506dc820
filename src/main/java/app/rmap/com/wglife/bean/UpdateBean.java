/*
 * Holds five strings with getters only, so values must be assigned outside these methods.
 */
package app.rmap.com.wglife.bean;

public class UpdateBean {

    private String title;
    private String content;
    /**
     * versionCode is a String, so any numeric comparison has to parse it first.
     */
    private String versionCode;
    private String versionName;
    private String updateTypoe;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateTypoe() {
        return updateTypoe;
    }
}
