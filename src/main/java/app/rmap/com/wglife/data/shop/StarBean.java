/*
 * Read-only entry pairing a time and a store info string with the user who made it, whose name and
 * photo path and name are nested below. No code here writes a field, so unset values read null.
 */
package app.rmap.com.wglife.data.shop;

public class StarBean {

    private String addTime;
    private String store_info;
    private UserBean user;

    public String getAddTime() {
        return addTime;
    }

    public String getStore_info() {
        return store_info;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The user sits one level down, so getUser can return null and a caller must check it before
     * reading the name or photo.
     */
    public static class UserBean {

        private String userName;
        private PhotoBean photo;

        public String getUserName() {
            return userName;
        }

        public PhotoBean getPhoto() {
            return photo;
        }

        /**
         * The photo is split into a path and a name; nothing here joins them into one location.
         */
        public static class PhotoBean {

            private String path;
            private String name;

            public String getPath() {
                return path;
            }

            public String getName() {
                return name;
            }
        }
    }
}
