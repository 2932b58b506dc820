/*
 * Declares the exchange for one repair record with two follow-up actions on it: auditing with a
 * status, and rating with a star and comment. Each action has its own callback bean type. The view
 * pairs a detail method and an item method for each of the three bean types.
 */
package app.rmap.com.wglife.mvp.contract;

import app.rmap.com.wglife.mvp.model.bean.RepairAuditModleBean;
import app.rmap.com.wglife.mvp.model.bean.RepairMineModelBean;
import app.rmap.com.wglife.mvp.model.bean.StarModleBean;

import java.io.IOException;

public interface RepairMineContract {
    interface Presenter {
        /**
         * Declares IOException, unlike every other method in this contract, so whatever invokes
         * this callback must handle it.
         */
        void onRepairMineLoaded(RepairMineModelBean repairMineModelBean)throws IOException;

        /**
         * Star and content are both Strings, and onStarSubmitted takes a StarModleBean.
         */
        void submitStar(String repairId, String star, String content);

        void onRequestFailed();

        void loadDetail(String id);

        void auditRepair(String repairId,String status);

        void onRepairAudited(RepairAuditModleBean repairAuditModleBean);

        void onStarSubmitted(StarModleBean starModleBean);
    }

    interface View2 {
        void showRepairMine(RepairMineModelBean repairMineModelBean);

        void showAuditDetail(RepairAuditModleBean repairAuditModleBean);
        void showStarDetail(StarModleBean starModleBean);
        void showRepairMineItem(RepairMineModelBean repairMineModelBean);
        void showAuditItem(RepairAuditModleBean repairAuditModleBean);
        void showStarItem(StarModleBean starModleBean);

        void showDialog(boolean success, String message);

        void showProgress(boolean success, String message);

        void hideProgress();

    }
}
