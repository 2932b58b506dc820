// Stand-in for JPush (cn.jpush.android.api.JPushMessage): the result of an alias/tag/mobile-number operation as the
// receiver callbacks get it (the calls this app makes answer through TagAliasCallback instead).
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    /**
     * Never set here; getters give 0, null or false.
     */
    private int sequence;
    private int errorCode;
    private String alias;
    private Set<String> tags;
    private String checkTag;
    private boolean tagCheckStateResult;
    private String mobileNumber;

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
