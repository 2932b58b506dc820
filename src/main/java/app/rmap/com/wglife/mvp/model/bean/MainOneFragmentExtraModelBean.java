/*
 * Holds five int values that the constructor fixes and the getters read back; no setters exist, so
 * nothing can change them afterwards.
 */
package app.rmap.com.wglife.mvp.model.bean;

public class MainOneFragmentExtraModelBean {

    private int title;
    private int money;
    private int weight;
    private int image;
    private int context;

    /**
     * All five parameters are int, so passing them in the wrong order still compiles; callers must
     * keep the order title, money, weight, image, context.
     */
    public MainOneFragmentExtraModelBean(int title, int money, int weight, int image, int context) {
        this.title = title;
        this.money = money;
        this.weight = weight;
        this.image = image;
        this.context = context;
    }

    public int getTitle() {
        return title;
    }

    public int getMoney() {
        return money;
    }

    public int getWeight() {
        return weight;
    }

    public int getImage() {
        return image;
    }

    public int getContext() {
        return context;
    }
}
