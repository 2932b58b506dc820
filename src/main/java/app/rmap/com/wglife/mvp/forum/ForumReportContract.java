/*
 * Declares how a report about a forum object is submitted and how the result, a ForumReportBean,
 * comes back to the view.
 */
package app.rmap.com.wglife.mvp.forum;

import app.rmap.com.wglife.data.forum.ForumReportBean;

public interface ForumReportContract {
    interface ForumReportView {
        void showProgress(boolean show, String value);
        void hideProgress();
        void showDialog(boolean cancelable, String value);
        void showReportResult(ForumReportBean data);
    }

    interface ForumReportPresenter {
        void onRequestError();
        void onReportSaved(ForumReportBean data);
        void submitReport(String ObjectId, String ReportReason, String TagId, String ObjectType);
    }

}
