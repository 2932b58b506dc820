/*
 * Launches the PictureSelector gallery with fixed settings in two modes. openSinglePicker picks
 * exactly one image and crops it to 1:1. openMultiPicker picks several images without cropping,
 * limited to the slots still free. Both modes allow only images (GIFs included), set compression
 * with a minimum compress size of 100 and synchronous compression, offer the camera, and show four
 * 160x160 thumbnails per row. Both return the selection to the activity's onActivityResult with
 * request code PictureConfig.CHOOSE_REQUEST, so the caller must handle that code there.
 */
package app.rmap.com.wglife.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 *
 * PictureSelector对应的配置管理工具
 */
public class PictureSelectUtil {

    /**
     * 最大可以录入的数量
     */
    public static final int MAX_PHOTO_COUNT = 9;

    /**
     * 最大头像录入数量
     */
    public static final int MAX_AVATAR_COUNT = 8;
      /**
     * 最大身份证录入数量
     */
    public static final int MAX_CROP_COUNT = 6;

//----------------------------------------------------------------------------------------------------------------
    /**
     * 打开单图片选择器
     */
    public static void openSinglePicker(Activity activity) {
        // Minimum and maximum are both 1, so the picker returns exactly one image. The crop box is
        // fixed to 1:1 and cannot be dragged freely; the crop frame and grid are shown.
        PictureSelector.create(activity)
                // 只选择图片
                .openGallery(PictureMimeType.ofImage())
                // 是否压缩
                .compress(true)
                // 最小压缩大小
                .minimumCompressSize(100)
                // 是否裁剪
                .enableCrop(true)
                // 单选
                .selectionMode(PictureConfig.SINGLE)
                // 裁剪比例1:1
                .withAspectRatio(1, 1)
                // 最大选择数量
                .maxSelectNum(1)
                // 最小选择数量
                .minSelectNum(1)
                // 每行显示的数量
                .imageSpanCount(4)
                //是否可以预览照片
                .previewImage(true)
                // 是否显示拍照按钮
                .isCamera(true)
                // 同步压缩
                .synOrAsy(true)
                // glide加载的宽高
                .glideOverride(160, 160)
                // 是否显示gif图片
                .isGif(true)
                // 裁剪框是否可拖拽
                .freeStyleCropEnabled(false)
                // 是否圆形裁剪
                .circleDimmedLayer(false)
                // 是否显示裁剪框
                .showCropFrame(true)
                // 是否显示网格
                .showCropGrid(true)
                //是否启动点击声音
                .openClickSound(false)
                // 结果回调到onActivityResult
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    //------------------------------------------------------------------------------------------------------------
 /**
  * 打开多图片选择器
  */
    public static void openMultiPicker(int maxCount,int selectCount,Activity activity) {
        // The limit is maxCount minus selectCount; for example, maxCount 9 with 4 images already
        // chosen allows 5 more. The caller must keep selectCount below maxCount so the limit stays
        // positive.
        PictureSelector.create(activity)
                // 只选择图片
                .openGallery(PictureMimeType.ofImage())
                // 是否压缩
                .compress(true)
                // 最小压缩大小
                .minimumCompressSize(100)
                // 是否裁剪
                .enableCrop(false)
                // 多选
                .selectionMode(PictureConfig.MULTIPLE)
                // 裁剪比例1:1
                .withAspectRatio(1, 1)
                // 最大选择数量
                .maxSelectNum(maxCount - selectCount)
                // 最小选择数量
                .minSelectNum(1)
                // 每行显示的数量
                .imageSpanCount(4)
                //是否可以预览照片
                .previewImage(true)
                // 是否显示拍照按钮
                .isCamera(true)
                // 同步压缩
                .synOrAsy(true)
                // glide加载的宽高
                .glideOverride(160, 160)
                // 是否显示gif图片
                .isGif(true)
                // 裁剪框是否可拖拽
                .freeStyleCropEnabled(true)
                // 是否圆形裁剪
                .circleDimmedLayer(false)
                // 是否显示裁剪框
                .showCropFrame(true)
                // 是否显示网格
                .showCropGrid(true)
                //是否启动点击声音
                .openClickSound(false)
                // 结果回调到onActivityResult
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
