/*
 * Holds one detail string that has a getter but no setter.
 */
package app.rmap.com.wglife.bean;

public class MobBean {

    private String detail;

    public String getDetail() {
        return detail;
    }
}
