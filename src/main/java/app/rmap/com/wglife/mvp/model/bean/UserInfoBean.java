/*
 * Holds a user's id, name and icon as strings, with getters and no setters.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class UserInfoBean {

    private String userId;
    private String userName;
    private String userIcon;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }
}
