/*
 * Pairs an int type with an arbitrary data object, both fixed once built and read through getters.
 */
package app.rmap.com.wglife.bean;

public class PhsBean {

    private int type;
    private Object data;

    public static PhsBean getInstance(int type) {
        return getInstance(type, null);
    }

    /**
     * The one-argument overload passes null here, so getData may return null.
     */
    public static PhsBean getInstance(int type, Object data) {
        PhsBean bean = new PhsBean();
        bean.type = type;
        bean.data = data;
        return bean;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
