/*
 * One recall entry with a name, content text and record date, all strings with getters and no
 * setters.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class RepairRecallBean {

    private String recallName;
    private String recallContent;
    private String recordDate;

    public String getRecallName() {
        return recallName;
    }

    public String getRecallContent() {
        return recallContent;
    }

    public String getRecordDate() {
        return recordDate;
    }
}
