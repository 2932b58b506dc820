/*
 * Declares the rating screen contract: the presenter submits a review of an order with text and
 * three integer scores (desScore, shipScore, serviceScore), and the view shows progress, errors
 * and the result.
 */
package app.rmap.com.wglife.mvp.shop;

import app.rmap.com.wglife.api.BaseResponse;

/**
 * 评价
 */

public interface StarContract {

    interface StarPresenter {

        void submitStar(String orderId, String content, int desScore, int shipScore, int serviceScore);

        void handleBaseResult(BaseResponse result);

        void hideLoading();

    }

    interface StarView {

        void showProgress(boolean show, String message);

        void showDialog(boolean cancelable, String message);

        void showBaseResult(BaseResponse result);

        void hideProgress();

    }

}
