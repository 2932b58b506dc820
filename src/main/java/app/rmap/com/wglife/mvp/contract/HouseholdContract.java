/*
 * Declares the two interfaces for a household request screen. The Presenter submits a request and
 * loads the request types, and its on* methods take the results back. The View shows progress,
 * dialogs, the type list and the outcome of a submission.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.HouseholdModelBean;
import app.rmap.com.wglife.mvp.model.bean.HouseholdTypeModelBean;

import java.util.List;

public interface HouseholdContract {
    interface Presenter {
        void onRequestFailed();
        /**
         * All eight fields are passed as strings, including the start and end times and the
         * classify value.
         */
        void submitHousehold(String startTime, String endTime, String contacts, String phone, String houseName, String projectId, String content, String classify);
        void onHouseholdLoaded(HouseholdModelBean householdBean);
        void onTypesLoaded(List<HouseholdTypeModelBean> typeBeenList);
        void loadTypes();
    }

    interface View {
        void showProgress(boolean show, String message);
        void hideProgress();
        void showDialog(boolean show, String message);
        void showHouseholdSubmitted(HouseholdModelBean householdBean);
        void showHouseholdFailed(HouseholdModelBean householdBean);
        void showTypes(List<HouseholdTypeModelBean> typeBeenList);
    }
}
