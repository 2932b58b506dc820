package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyCarModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ProxyCarContract {

    interface ProxyCarView {

        void showCarInfo(ProxyCarModelBean data);

        void showImage(ImagesBean data);

        void showCarSubmitResult(String employee_name, String contact_name, String employee_certificate_type, String owner_telephone,
                String employee_certificate_code, String employee_type, String remarks,
                String bylaws_agreement_id, String user_agreement_id, String car_type, String car_code, String car_info_id, String user_name);

        void showCarUploadResult(Map<String, RequestBody> uploadImages, RequestBody car_front, RequestBody car_back, RequestBody descriptor);

        void onCarSubmitted();
    }

    interface ProxyCarPresenter {

        void loadCarInfo(ProxyCarModelBean data);

        void showDialog(boolean show, String tag);

        void saveCarInfo(ProxyCarModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
