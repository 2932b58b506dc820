/*
 * Base class for presenter-backed fragments that delays a one-time data load until the view is set
 * up and the fragment is visible to the user. Subclasses supply setup hooks and the presenter.
 * onActivityCreated runs those hooks in order, attaches the presenter, then tries the lazy load,
 * which setUserVisibleHint also triggers. Progress, toast and error messages go to the hosting
 * activity. Confirmation dialogs are shown as one tagged dialog fragment, and any earlier one is
 * removed first.
 */
package app.rmap.com.wglife.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.widget.CommonDialogFragment;

/**
 * V is the view type handed to the presenter; the fragment casts itself to V unchecked, so nothing
 * at that point verifies that a subclass implements V.
 */
public abstract class BaseFragment<V, T extends BasePresenter<V>> extends Fragment implements BaseView {

    /**
     * Shared between removeCommonDialog and the showDialog overloads: removal leaves an
     * uncommitted transaction here, which the dialog's show then uses.
     */
    FragmentTransaction transaction;

    protected T presenter;
    private boolean viewCreated;

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private OnUriListener uriListener;

    private ProgressDialog progressDialog;

    private String param1 , param2;

    /**
     * Starts true and is cleared after the first load, so loadData2 runs at most once per fragment
     * instance.
     */
    private boolean needLazyLoad = true;
    protected boolean visibleToUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both params stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initParams();
        // Set before the hooks run, and lazyLoad is called only after the presenter exists, so
        // loadData2 can use the presenter. If a visibility hint arrived earlier, lazyLoad did
        // nothing then because this flag was false, and the load happens here instead.
        viewCreated = true;
        initView();
        initListener();
        presenter = createPresenter();
        presenter.attachView((V)this);
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the stored hint back rather than the parameter, after super has recorded it.
        if (getUserVisibleHint()) {
            visibleToUser = true;
            lazyLoad();
        } else {
            visibleToUser = false;
            onUserInvisible();
        }
    }

    /**
     * called on user invisible when lazy load mode
     */
    protected void onUserInvisible() {

    }

    /*
    *lazy load for ViewPager
     */
    protected void lazyLoad() {
        // Example in a ViewPager: a fragment created off-screen has viewCreated true but
        // visibleToUser false, so nothing loads until it is swiped to and setUserVisibleHint(true)
        // arrives. If that hint never comes, visibleToUser stays false and loadData2 does not run.
        if(viewCreated && visibleToUser && needLazyLoad) {
            loadData2();

            needLazyLoad = false;
        }
    }

    public abstract void initParams();

    public abstract void initView();

    public abstract void initListener();

    public abstract T createPresenter();

    public abstract void loadData2();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        presenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        uriListener = null;
    }

    @Override
    public void showMessage(String message , boolean isOk) {
        showToast(message);
    }

    @Override
    public void showProgress(boolean show , String text) {
        // Hosts that are neither activity type get no progress display.
        if (getActivity() instanceof BaseActivity)
        {
            ((BaseActivity)getActivity()).showProgress(show , text);
        }else if(getActivity() instanceof BaseSmallActivity)
        {
            ((BaseSmallActivity)getActivity()).showProgress(show , text);
        }

    }

    @Override
    public void removeCommonDialog()
    {
        transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // A fixed tag means only one common dialog is tracked at a time.
        Fragment previousFragment = getActivity().getSupportFragmentManager().findFragmentByTag("comdialog");
        if (previousFragment != null)
        {
            LogUtil.logDebug("====", "父删除");
            LogUtil.logDebug("====", "Tag1：" + previousFragment.getTag());
            transaction.remove(previousFragment);
            transaction.commit();
            // A committed transaction cannot be reused, so a fresh one is begun. When no dialog
            // was found, the first transaction stays open instead.
            transaction = getActivity().getSupportFragmentManager().beginTransaction();
        }
    }

    @Override
    public void showDialog(boolean singleBtn , String content)
    {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn);
        LogUtil.logDebug("====", "Tag2：comdialog");
        // show adds the dialog under the same tag to the pending transaction and commits it.
        dialog.show(transaction,"comdialog");
    }

    @Override
    public void showDialog(boolean singleBtn , String content , int position)
    {
        removeCommonDialog();
        LogUtil.logDebug("====", "Tag3：comdialog");
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content, singleBtn,position);
        dialog.show(transaction,"comdialog");
    }

    @Override
    public void onEmpty() {

    }

    public void showDialog(boolean singleBtn, String content, int position, int okResId, int cancelRestId) {
        removeCommonDialog();
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(content,singleBtn,position,okResId,cancelRestId);
        dialog.show(transaction,"comdialog");
    }

    /**
     * Unlike showProgress, this casts the host directly, so the host must implement BaseView.
     */
    @Override
    public void hideProgress() {
        ((BaseView)getActivity()).hideProgress();
    }

    @Override
    public void showToast(int id) {
        ((BaseView)getActivity()).showToast(id);

    }

    @Override
    public void showToast(String content) {
        ((BaseView)getActivity()).showToast(content);
    }

    /**
     * The URI is dropped silently when no listener is set; onDetach clears the listener.
     */
    public void deliverUri(Uri uri){
        if (uriListener != null) {
            uriListener.onUri(uri);
        }
    }

    @Override
    public void showNetworkError() {
        showToast("网络异常,请检查你的网络");
    }

    @Override
    public void showServerError() {
        showToast("服务器数据异常");
    }

    public interface OnUriListener {
        void onUri(Uri uri);
    }
}
