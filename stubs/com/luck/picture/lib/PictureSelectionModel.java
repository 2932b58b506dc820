// Stand-in for PictureSelector 2.x (com.luck.picture.lib): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 选择器的设置，forResult 打开系统的图片选择器
 */
public class PictureSelectionModel {

    private Activity activity;
    private final Context context;
    private final int mimeType;
    private boolean compress;
    private int minimumCompressSize;
    private boolean enableCrop;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int aspectRatioX;
    private int aspectRatioY;
    private int maxSelectNum = Integer.MAX_VALUE;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.mimeType = mimeType;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSize = kb;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    // 以下是选择器自带界面（列表、预览、拍照、裁剪框、点击声）的设置，系统选择器有自己的界面，这里不用
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    /**
     * 打开系统选择器，结果回调到 activity 的 onActivityResult(requestCode)
     */
    public void forResult(int requestCode) {
        PictureSelector.lastSelection = this;
        // Any mime type other than image opens the picker on all files, while the library filters
        // to the chosen kind such as video or audio.
        String type = mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*";
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(type);
        // The system picker gets only a yes/no multiple flag and does not cap the count; picks
        // beyond maxSelectNum are dropped later in obtainMultipleResult, whereas the library's own
        // screen stops the user at the limit.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setType(type);
            activity.startActivityForResult(pick, requestCode);
        }
        // 设置留到结果回来，页面本身不留
        activity = null;
    }

    Context getContext() {
        return context;
    }

    boolean isCompress() {
        return compress;
    }

    int getMinimumCompressSize() {
        return minimumCompressSize;
    }

    boolean isEnableCrop() {
        return enableCrop;
    }

    int getAspectRatioX() {
        return aspectRatioX;
    }

    int getAspectRatioY() {
        return aspectRatioY;
    }

    int getMaxSelectNum() {
        return selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
    }
}
