/*
 * Base bean with read-only code and message, plus a selected flag that subclasses inherit.
 */
package app.rmap.com.wglife.data;

public class BaseBean {

    private int code;
    private String message;
    /**
     * Defaults to false; setSelected is the only method here that changes state.
     */
    private boolean selected;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
