package app.rmap.com.wglife.bean;

public class PhsBean {

    private int position;
    private Object data;

    public static PhsBean getInstance(int position) {
        return getInstance(position, null);
    }

    public static PhsBean getInstance(int position, Object data) {
        PhsBean bean = new PhsBean();
        bean.position = position;
        bean.data = data;
        return bean;
    }

    public int getPosition() {
        return position;
    }

    public Object getData() {
        return data;
    }
}
