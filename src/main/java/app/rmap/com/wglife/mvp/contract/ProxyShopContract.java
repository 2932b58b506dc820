package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyShopModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ProxyShopContract {

    interface ProxyShopView {

        void showShopInfo(ProxyShopModelBean data);

        void showImage(ImagesBean data);

        void showShopSubmitResult(String employee_name, String contact_name, String employee_certificate_type, String owner_telephone, String employee_certificate_code, String employee_type, String remarks, String bylaws_agreement_id, String user_agreement_id, String shop_type, String shop_code, String shop_info_id, String user_name, String startTime, String endTime);

        void showShopUploadResult(Map<String, RequestBody> uploadImages, RequestBody shop_front, RequestBody shop_back, RequestBody descriptor);

        void onShopSubmitted();
    }

    interface ProxyShopPresenter {

        void loadShopInfo(ProxyShopModelBean data);

        void showDialog(boolean show, String tag);

        void saveShopInfo(ProxyShopModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
