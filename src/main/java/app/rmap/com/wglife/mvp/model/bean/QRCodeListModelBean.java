/*
 * A Serializable, read-only record of ten String fields, among them start, end and record times, a
 * pin and an authCode. Every field is a String, so standard Java serialization can write the whole
 * object.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.io.Serializable;

public class QRCodeListModelBean implements Serializable {

    private String orderNumber;
    private String recordName;
    private String sex;
    private String address;
    private String content;
    /**
     * The three time fields are raw Strings; nothing here checks that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;
    private String recordTime;
    /**
     * pin and authCode are separate fields; QRCodeModelBean also carries an authCode.
     */
    private String pin;
    private String authCode;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getRecordName() {
        return recordName;
    }

    public String getSex() {
        return sex;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getPin() {
        return pin;
    }

    public String getAuthCode() {
        return authCode;
    }
}
