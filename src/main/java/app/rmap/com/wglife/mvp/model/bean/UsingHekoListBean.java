/*
 * A title and body pair; newInstance fills a fresh instance by writing the private fields
 * directly, since no setters exist.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class UsingHekoListBean {

    private String title;
    private String body;

    public static UsingHekoListBean newInstance(String title, String body) {
        UsingHekoListBean bean = new UsingHekoListBean();
        bean.title = title;
        bean.body = body;
        return bean;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
