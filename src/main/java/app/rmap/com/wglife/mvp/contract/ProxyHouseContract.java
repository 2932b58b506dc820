package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ImagesBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyHouseModelBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface ProxyHouseContract {

    interface ProxyHouseView {

        void showHouseInfo(ProxyHouseModelBean data);

        void showImage(ImagesBean data);

        void showHouseSubmitResult(String employee_name, String contact_name, String employee_certificate_type, String owner_telephone,
                String employee_certificate_code, String employee_type, String remarks,
                String bylaws_agreement_id, String user_agreement_id, String house_type, String house_code, String house_info_id, String user_name);

        void showHouseUploadResult(Map<String, RequestBody> uploadImages, RequestBody house_front, RequestBody house_back, RequestBody descriptor);

        void onHouseSubmitted();
    }

    interface ProxyHousePresenter {

        void loadHouseInfo(ProxyHouseModelBean data);

        void showDialog(boolean show, String tag);

        void saveHouseInfo(ProxyHouseModelBean data);

        void showProgress(boolean show, String tag);

        void hideProgress();
    }
}
