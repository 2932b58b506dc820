/*
 * Declares the interfaces for an address registration screen. RegisterPresenter receives the
 * add-address outcome, project and house lists, and completion, and starts project and house
 * requests and address submission. RegisterView manages the selection dialogs, displays the loaded
 * lists and added addresses, and controls dialog and progress state. Only signatures are fixed
 * here, and no implementation shows the order in which they are called.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.bean.FragmentDialogRadioTwoBean;
import app.rmap.com.wglife.mvp.model.bean.AddAddressModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterHouseModelBean;
import app.rmap.com.wglife.mvp.model.bean.RegisterProjectModelBean;

import java.util.ArrayList;
import java.util.List;

public interface RegisterContract {

    interface RegisterPresenter {

        /**
         * Success and error both carry AddAddressModelBean, so each implementer decides which one
         * applies.
         */
        void showAddAddressResult(AddAddressModelBean data);


        void showAddAddressError(AddAddressModelBean data);

        void showProjects(List<RegisterProjectModelBean> data);

        void showHouses(List<RegisterHouseModelBean> data);

        /**
         * Takes three Strings in a fixed order: name, number, hpass.
         */
        void submitAddress(String name, String number, String hpass);

        void onRegisterComplete();

        /**
         * Takes one String argument, named msg, and the houses arrive separately through
         * showHouses.
         */
        void requestHouses(String msg);
        void requestProjects();
    }

    interface RegisterView {

        /**
         * Takes the chosen FragmentDialogRadioTwoBean, its int position and a tag naming the
         * dialog.
         */
        void selectDialogOption(FragmentDialogRadioTwoBean data, int position, String tag);
        void removeSingleRadioDialog();
        void removeRadioTwoDialog();

        void addAddress(AddAddressModelBean address);

        void showAddressAdded(AddAddressModelBean address);

        void showDialog(boolean show, String tag);

        void loadProjects(List<RegisterProjectModelBean> data);

        void loadHouses(List<RegisterHouseModelBean> data);

        void showProgress(boolean show, String tag);

        void hideProgress();

        /**
         * keys is an ArrayList of option labels and idx an int index into it. The contract does
         * not bound idx to the list size.
         */
        void selectOption(ArrayList<String> keys, int idx, String tag);
    }
}
