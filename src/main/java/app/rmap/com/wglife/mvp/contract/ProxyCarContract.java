/*
 * Declares the interfaces for publishing a car listing. ProxyCarView submits thirteen String
 * fields and uploads images as multipart RequestBody values, then receives the submit and upload
 * results. ProxyCarPresenter separates published and failed outcomes, both carrying the same bean
 * type.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyCarModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ProxyCarContract {

    interface ProxyCarView {

        void onCarSubmitted(ProxyCarModelBean data);

        void onImagesUploaded(ImagesBean data);

        /**
         * All thirteen fields are Strings, including the amounts and isHaveImage, so any parsing
         * or checks belong to the implementer. Callers must keep the parameter order, since the
         * types are all alike.
         */
        void submitCar(String title, String projectId, String houseId, String type,
                String typeTwo, String rentMoney, String sellMoney,
                String carportNumber, String location, String describe, String contactsId, String phoneNumber, String isHaveImage);

        /**
         * params maps part names to RequestBody values, and type, attachId and category travel as
         * their own RequestBody parts.
         */
        void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void onRequestFailed();
    }

    interface ProxyCarPresenter {

        void onCarPublished(ProxyCarModelBean data);

        void showDialog(boolean show, String tag);

        void onCarPublishFailed(ProxyCarModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
