/*
 * Declares the interfaces for publishing a house listing. ProxyHouseView submits thirteen String
 * fields and uploads images as multipart RequestBody values, then receives the submit and upload
 * results. ProxyHousePresenter reports success and failure through separate methods that share
 * ProxyHouseModelBean.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyHouseModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ProxyHouseContract {

    interface ProxyHouseView {

        void onHouseSubmitted(ProxyHouseModelBean data);

        void onImagesUploaded(ImagesBean data);

        /**
         * Every field is a String, including rentMoney, sellMoney and area, so conversion happens
         * elsewhere. The order must match exactly, because swapped arguments still compile.
         */
        void submitHouse(String title, String projectId, String houseId, String type,
                String rentMoney, String sellMoney, String household,
                String area, String orientation, String describe, String contactsId, String phoneNumber, String isHaveImage);

        /**
         * The image files go in params, and type, attachId and category are separate RequestBody
         * parts.
         */
        void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void onRequestFailed();
    }

    interface ProxyHousePresenter {

        void onHousePublished(ProxyHouseModelBean data);

        void showDialog(boolean show, String tag);

        void onHousePublishFailed(ProxyHouseModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
