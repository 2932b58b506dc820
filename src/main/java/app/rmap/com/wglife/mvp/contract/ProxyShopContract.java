/*
 * Declares the interfaces for publishing a shop listing. ProxyShopView submits fifteen String
 * fields and uploads images as multipart parts, then receives both results. ProxyShopPresenter
 * reports publish success and failure separately with the same bean type.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyShopModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ProxyShopContract {

    interface ProxyShopView {

        void onShopSubmitted(ProxyShopModelBean data);

        void onImagesUploaded(ImagesBean data);

        /**
         * This takes the house listing's thirteen fields plus yearForRent and address, all as
         * Strings. With fifteen same-typed parameters, a misordered call still compiles, so
         * callers must follow this order.
         */
        void submitShop(String title, String projectId, String houseId, String type, String rentMoney, String sellMoney, String household, String area, String orientation, String describe, String contactsId, String phoneNumber, String isHaveImage, String yearForRent, String address);

        /**
         * The image parts go in params, and type, attachId and category are separate RequestBody
         * parts.
         */
        void uploadImages(Map<String, RequestBody> params, RequestBody type, RequestBody attachId, RequestBody category);

        void onRequestFailed();
    }

    interface ProxyShopPresenter {

        void onShopPublished(ProxyShopModelBean data);

        void showDialog(boolean show, String tag);

        void onShopPublishFailed(ProxyShopModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
