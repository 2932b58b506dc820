// Stand-in for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** 单选 */
    public static final int SINGLE = 1;
    /** 多选 */
    public static final int MULTIPLE = 2;
    /** 选择结果回调到 onActivityResult 的请求码 */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
