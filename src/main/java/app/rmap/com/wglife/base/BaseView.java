/*
 * Declares the feedback calls that every base screen class implements: toasts, messages, common
 * dialogs, progress display, network and server error notices, and an empty-state hook.
 */
package app.rmap.com.wglife.base;

public interface BaseView {
    void showToast(int id);
    void showToast(String msg);
    void showMessage(String message, boolean isOk);
    void showDialog(boolean singleBtn , String content  , int position);
    void removeCommonDialog();
    void showDialog(boolean singleBtn, String content);

    void showProgress(boolean show, String msg);
    void hideProgress();
    void showNetworkError();
    void showServerError();
    void onEmpty();
}
