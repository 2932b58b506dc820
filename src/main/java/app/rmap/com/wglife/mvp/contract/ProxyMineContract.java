package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.ProxyMineApplyModelBean;
import app.rmap.com.wglife.mvp.model.bean.ProxyMineModelBean;

public interface ProxyMineContract {

    interface ProxyMineView {

        void showMineInfo(ProxyMineModelBean data);

        void showMessage(String msg);

        void showMineError(String code, String msg);

        void onMineUpdated();

        void showMineApply(ProxyMineApplyModelBean data);
    }

    interface ProxyMinePresenter {

        void loadMineInfo(ProxyMineModelBean data);

        void showDialog(boolean show, String tag);

        void showProgress(boolean show, String tag);

        void hideProgress();

        void loadMineApply(ProxyMineApplyModelBean data);
    }
}
