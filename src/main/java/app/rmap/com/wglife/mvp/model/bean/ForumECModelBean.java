/*
 * Read-only post summary with a name, an author, a time and a read count.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class ForumECModelBean {

    private String oa_post_name;
    private String oa_post_emp;
    private String oa_post_time;
    /**
     * The read count is an int, so an absent value reads 0, while the other three fields read
     * null.
     */
    private int oa_read_count;

    public String getOa_post_name() {
        return oa_post_name;
    }

    public String getOa_post_emp() {
        return oa_post_emp;
    }

    public String getOa_post_time() {
        return oa_post_time;
    }

    public int getOa_read_count() {
        return oa_read_count;
    }
}
