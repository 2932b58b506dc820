/*
 * A read-only entry with six String fields, including two phone fields, and no setters or
 * constructor to fill them.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class PhoneListBean {

    private String name;
    private String userName;
    private String phone;
    /**
     * Independent of phone: either can be null on its own, so display code should check each one.
     */
    private String phone2;
    private String address;
    private String image;

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }
}
