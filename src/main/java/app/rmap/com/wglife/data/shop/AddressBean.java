/*
 * Read-only address record holding an id, a name, a telephone and area text.
 */
package app.rmap.com.wglife.data.shop;

import java.io.Serializable;

/**
 * All fields are Strings, so the whole bean can go through Java serialization, including when
 * nested in another Serializable object.
 */
public class AddressBean implements Serializable {

    private String id;
    private String trueName;
    private String telephone;
    private String area_info;

    public String getId() {
        return id;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getArea_info() {
        return area_info;
    }
}
