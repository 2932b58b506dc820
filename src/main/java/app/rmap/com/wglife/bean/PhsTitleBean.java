/*
 * Pairs two int values, image and text, fixed by the constructor.
 */
package app.rmap.com.wglife.bean;

public class PhsTitleBean {

    private int image;
    private int text;

    public PhsTitleBean(int image, int text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public int getText() {
        return text;
    }
}
