package app.rmap.com.wglife.mvp.decoration;

import app.rmap.com.wglife.data.decoration.DecInfoBean;

public interface DecApplyContract {

    interface Presenter {

        void applyFitment(String houseId, String name, String phone, String selectType,
                          String remark, String owner, String posterId);

        void handleApplyResult(DecInfoBean bean);

        void handleApplyFailure();
    }

    interface View2 {

        void showProgress(boolean flag, String text);

        void showDialog(boolean flag, String text);

        void showApplyResult(DecInfoBean bean);

        void hideProgress();
    }
}
