/*
 * Banner list holder whose entries pair an int image and an int text, with an optional extra bean.
 * setList swaps the whole list reference, while each entry's fields are fixed by its constructor.
 */
package app.rmap.com.wglife.mvp.model.bean;

import java.util.List;

public class MainOneFgmtBannerBean {

    private List<ListEntity> list;

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * Stores the given list as is, without a copy, so later edits through either reference are
     * shared.
     */
    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public static class ListEntity {

        private int image;
        /**
         * image and text are ints, not Strings, so they hold numeric values rather than text.
         */
        private int text;
        private MainOneFragmentExtraModelBean bean;
        /**
         * images and url have no constructor parameter or setter, so entries built with either
         * constructor leave them null.
         */
        private List<String> images;
        private String url;

        /**
         * The two-argument form leaves bean null, so getBean must be null-checked for entries
         * built this way.
         */
        public ListEntity(int image, int text) {
            this.image = image;
            this.text = text;
        }

        public ListEntity(int image, int text, MainOneFragmentExtraModelBean bean) {
            this.image = image;
            this.text = text;
            this.bean = bean;
        }

        public int getImage() {
            return image;
        }

        public int getText() {
            return text;
        }

        public MainOneFragmentExtraModelBean getBean() {
            return bean;
        }

        public List<String> getImages() {
            return images;
        }

        public String getUrl() {
            return url;
        }
    }
}
