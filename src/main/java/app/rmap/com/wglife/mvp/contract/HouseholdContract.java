package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseholdTypeModelBean;

import java.util.List;

public interface HouseholdContract {
    interface Presenter {
        void loadAll();
        void submitHousehold(String visitorPhone, String projectId, String houseId, String householdCount, String name, String phone, String bid, String remark);
        void onHouseholdLoaded(HouseholdModelBean householdBean);
        void onTypesLoaded(List<HouseholdTypeModelBean> typeBeenList);
        void onHouseholdFailed();
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showDialog(boolean show, String message);
        void showHousehold(HouseholdModelBean householdBean);
        void showHouseholdDetail(HouseholdModelBean householdBean);
        void showTypes(List<HouseholdTypeModelBean> typeBeenList);
    }
}
