/*
 * Adds a single text string to the base success flag and message.
 */
package app.rmap.com.wglife.api;

public class TextResponse extends BaseResponse {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
