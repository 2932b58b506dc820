/*
 * Serializable, so it can be passed in a Bundle or Intent.
 */
package app.rmap.com.wglife.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FragmentDialogRadioTwoBean implements Serializable {

    /**
     * key is a list of strings, and value maps strings to string lists; both are null until their
     * setters run.
     */
    private List<String> key;
    private Map<String, List<String>> value;

    public List<String> getKey() {
        return key;
    }

    public void setKey(List<String> key) {
        this.key = key;
    }

    public Map<String, List<String>> getValue() {
        return value;
    }

    public void setValue(Map<String, List<String>> value) {
        this.value = value;
    }
}
