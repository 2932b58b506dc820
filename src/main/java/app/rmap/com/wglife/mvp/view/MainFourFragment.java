/*
 * Shows the personal-center tab of the app. Each onStart fills the avatar, name and logout button
 * from the SessionHelper login state, asks the presenter for counts and shows the disk cache size.
 * The presenter answers through showFourFragment, which keeps the bean and sums its counts into
 * the message badge. onClick sends every tap to the login screen when logged out, and otherwise to
 * a target screen, with most community features first gated by house checks in MainActivity.
 * Confirmed dialogs come back through onOkClick; logout there clears the session and resets the
 * push alias through the Handler, whose callback retries on timeout.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.MainFourFragmentContract;
import app.rmap.com.wglife.mvp.presenter.MainFourFragmentPresenter;
import app.rmap.com.wglife.mvp.fee.FeeHouseDetailHistoryListActivity;
import app.rmap.com.wglife.mvp.forum.ForumCommentListActivity;
import app.rmap.com.wglife.mvp.forum.ForumPostDraftListActivity;
import app.rmap.com.wglife.mvp.forum.ForumPostListActivity;
import app.rmap.com.wglife.mvp.model.bean.MainFourFragmentModelBean;
import app.rmap.com.wglife.mvp.shop.OrderListActivity;
import app.rmap.com.wglife.utils.CacheUtil;
import app.rmap.com.wglife.utils.GlideOptions;
import app.rmap.com.wglife.utils.LogUtil;
import app.rmap.com.wglife.utils.SharedPrefs;
import app.rmap.com.wglife.widget.NumberView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;

import io.rong.imlib.RongIMClient;

import java.util.Set;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MainFourFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MainFourFragment extends BaseFragment implements View.OnClickListener, MainFourFragmentContract.View {
    /**
     * Log tag shared by the alias callback and the handler.
     */
    public static final String TAG = "MainFourFragment";
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Dialog code passed to showDialog and matched in onOkClick; the logout dialog uses 1, so the
     * two codes must stay distinct.
     */
    public static final int CLEAR_CACHE_CODE = 118;
    /**
     * Message.what the handler matches to call JPush; both logout and the timeout retry post it.
     */
    private static final int MSG_SET_ALIAS = 1001;
    // TODO: Rename and change types of parameters
    private String firstArg;
    private String secondArg;
    /**
     * These fields are assigned by MainFourFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and its unbind sets them back to null, so they may only be touched while the
     * view exists.
     */
    @BindView(R.id.mprocenter_iv_icon)
    ImageView mProcenterIvIcon;
    @BindView(R.id.mprocenter_tv_name)
    TextView mProcenterTvName;
    @BindView(R.id.mprocenter_ll_tools)
    LinearLayout mProcenterLlTools;
    @BindView(R.id.mprocenter_ll_evaluate)//清缓存
    LinearLayout mProcenterLlEvaluate;
    @BindView(R.id.mprocenter_ll_about)
    LinearLayout mProcenterLlAbout;
    @BindView(R.id.mprocenter_ll_usinghelp)
    LinearLayout mProcenterLlUsingHelp;
    @BindView(R.id.mprocenter_ll_paybill)//缴费信息
    LinearLayout mProcenterLlPaybill;
    @BindView(R.id.mprocenter_ll_serve)//我的服务
    LinearLayout mProcenterLlServe;
    @BindView(R.id.mprocenter_ll_open)//开门记录
    LinearLayout mProcenterLlOpen;
    @BindView(R.id.mprocenter_ll_post)//我的帖子
    LinearLayout mProcenterLlPost;
    @BindView(R.id.mprocenter_ll_draft)//帖子草稿
    LinearLayout mProcenterLlDraft;
    @BindView(R.id.mprocenter_ll_talks)//我的评论
    LinearLayout mProcenterLlTakes;
    @BindView(R.id.mprocenter_ll_shopping)//购物
    LinearLayout mProcenterLlShopping;
    @BindView(R.id.mprocenter_tv_exit)
    TextView mProcenterTvExit;
    @BindView(R.id.m_cache)
    TextView mCache;
    /**
     * Badge holding the summed count from showFourFragment; logout resets it to 0.
     */
    @BindView(R.id.m_msg_num)
    NumberView mMsgNum;
    @BindView(R.id.m_des_text)
    TextView mDesText;
    @BindView(R.id.m_des_image)
    ImageView mDesImage;
    @BindView(R.id.m_message)
    RelativeLayout mMessage;
    /**
     * Visible only while the summed count is above zero.
     */
    @BindView(R.id.message_hint)
    View mmessageHint;
    /**
     * Last counts from the presenter, forwarded to the message screen; it stays null until
     * showFourFragment first runs, so a tap before that puts null in the extras.
     */
    MainFourFragmentModelBean modelBean;

    /**
     * deliverUri forwards to this listener only when it is non-null; onDetach clears it.
     */
    private UriListener uriListener2;

    /**
     * Use this factory. method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MainFourFragment.
     */
    public static MainFourFragment newInstance(String param1, String param2) {

        // Parameters go into the arguments Bundle, so they persist with the fragment; onCreate
        // reads them back.
        MainFourFragment fragment = new MainFourFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        // onStart casts presenter to MainFourFragmentPresenter, which holds because newPresenter
        // returns that type.
        return newPresenter();
    }


    /**
     * Application context captured in onAttach so the handler can still call JPush without holding
     * the activity.
     */
    private Context appContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        appContext = context.getApplicationContext();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        uriListener2 = null;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance, so both fields then
        // stay null.
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_PARAM1);
            secondArg = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The bound view fields are null until this bind call fills them from the inflated view.
        View view = inflater.inflate(R.layout.fragment_main_four, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so returning from the login or profile screens refreshes the header
        // without extra callbacks.
        if (SessionHelper.getInstance().isLogin()) {
            ((MainFourFragmentPresenter) presenter).loadFourFragment();
            // With an empty icon URL no load is made, and the image view keeps whatever it showed
            // before.
            if (!SessionHelper.getInstance().getEmpIcon().isEmpty()) {
                // Loading as a Bitmap into a BitmapImageViewTarget lets setResource wrap the
                // bitmap before it is shown.
                Glide.with(this).asBitmap().load(SessionHelper.getInstance().getEmpIcon()).apply(GlideOptions.getDefaultOptions()).into(new com.bumptech.glide.request.target.BitmapImageViewTarget(mProcenterIvIcon) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // show the avatar as a circle
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(MainFourFragment.this.getResources(), resource);
                        // setCircular crops the drawable to a circle, and anti-aliasing smooths
                        // its edge.
                        drawable.setCircular(true);
                        drawable.getPaint().setAntiAlias(true);
                        mProcenterIvIcon.setImageDrawable(drawable);
                    }
                });
            }
            mProcenterTvName.setText(SessionHelper.getInstance().getEmpName());
            mProcenterTvExit.setVisibility(View.VISIBLE);
        } else {
            // Logged-out state: default header, placeholder name, and an exit button that is
            // INVISIBLE and so still keeps its layout space.
            mProcenterIvIcon.setImageResource(R.drawable.icon_header);
            mProcenterTvName.setText(getString(R.string.percenter_name));
            mProcenterTvExit.setVisibility(View.INVISIBLE);
        }

        // The cache size is re-read on each start; any exception from CacheUtil is printed, and
        // the label keeps its old text.
        try {
            String cacheSize = CacheUtil.getCacheSize(getContext());
            mCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deliverUri(Uri uri) {
        if (uriListener2 != null) {
            uriListener2.handleUri(uri);
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by most branches; each click sets at most one target class on it.
        Intent intent = new Intent();
        // When logged out, any clicked view opens the login screen instead of its own target.
        if (SessionHelper.getInstance().isLogin()) {
            switch (v.getId()) {
                case R.id.m_des_text:
                case R.id.m_des_image:
                    Intent intent1 = new Intent();
                    intent1.setClass(getContext(), UserInfoDetailActivity.class);
                    // The result comes back to onActivityResult, which refreshes the description
                    // text whatever the request and result codes are.
                    startActivityForResult(intent1, 100);
                    break;
                case R.id.m_message://消息
                    // Check order matters: a pending verification shows the request dialog first;
                    // otherwise a user with no house is prompted to register; only after both
                    // checks pass does the screen open. The same guard repeats for shopping,
                    // comments, drafts, posts, open records, service and bills.
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                        break;
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                        break;
                    }
                    intent.setClass(getContext(), AleartManageActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean is put in as a Serializable, so the message screen gets the counts
                    // without reloading them.
                    bundle.putSerializable(AleartManageActivity.EXTRA_DATA, modelBean);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                    break;
                // Avatar and name share one target screen.
                case R.id.mprocenter_iv_icon://头像
                case R.id.mprocenter_tv_name://姓名
                    intent.setClass(getContext(), UserInfoActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_tools:
                    intent.setClass(getContext(), PhsActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_shopping://购物
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                        break;
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                        break;
                    }
                    OrderListActivity.start(getContext());
                    break;

                case R.id.mprocenter_ll_talks://我的评论
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                        break;
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                        break;
                    }
                    ForumCommentListActivity.start(getContext());
                    break;
                case R.id.mprocenter_ll_draft://帖子草稿
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                        break;
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                        break;
                    }
                    ForumPostDraftListActivity.start(getContext());
                    break;
                case R.id.mprocenter_ll_post://我的帖子
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                        break;
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                        break;
                    }
                    // Opens the shared post list in its TYPE_MY_POSTS mode.
                    ForumPostListActivity.start(getContext(), ForumPostListActivity.TYPE_MY_POSTS);
                    break;
                case R.id.mprocenter_ll_open://开门记录
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                        break;
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                        break;
                    }
                    intent.setClass(getContext(), OpenHistoryActivity.class);
                    startActivity(intent);
                    break;
                case R.id.mprocenter_ll_serve://我的服务
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                        break;
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                        break;
                    }
                    intent.setClass(getContext(), ServeActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_paybill://缴费信息
                    if (SessionHelper.getInstance().isVerifyHouse()) {
                        ((MainActivity) getActivity()).showHouseRequestDialog();
                        break;
                    } else if (!SessionHelper.getInstance().isHaveHouse()) {
                        ((MainActivity) getActivity()).promptRegisterHouse();
                        break;
                    }
                    // The house id comes from the session at click time.
                    FeeHouseDetailHistoryListActivity.start(getContext(), SessionHelper.getInstance().getHouseId());
                    break;
                case R.id.mprocenter_ll_about://关于我们
                    intent.setClass(getContext(), AboutOurActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_usinghelp://使用帮助
                    intent.setClass(getContext(), UserHelpActivity.class);
                    getActivity().startActivity(intent);
                    break;
                case R.id.mprocenter_ll_evaluate://清缓存
                    // The confirmation comes back to onOkClick with CLEAR_CACHE_CODE.
                    showDialog(false, getString(R.string.percenter_clear), CLEAR_CACHE_CODE);
                    break;
                case R.id.mprocenter_tv_exit:
                    // Code 1 selects the logout branch in onOkClick.
                    showDialog(false, getString(R.string.percenter_exitask), 1);
                    break;
            }
        } else {
            intent.setClass(getContext(), LoginActivity.class);
            getActivity().startActivity(intent);
        }
    }

    public MainFourFragmentPresenter newPresenter() {
        return new MainFourFragmentPresenter();
    }

    @Override
    public void loadData2() {
    }

    @Override
    public void showProgress(boolean isShow, String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showFourFragment(MainFourFragmentModelBean counts) {
        // The bean is stored before parsing, so the message screen gets it even if a count then
        // fails to parse.
        modelBean = counts;
        // Only FeeNum treats an empty value as "0"; every other count goes straight to
        // Integer.parseInt, so an empty or non-numeric value there throws NumberFormatException.
        // Example: complain "2", repair "3", fee "", all others "0" gives 5.
        int all = Integer.parseInt(counts.getComplainNum()) + Integer.parseInt(counts.getHelpNum()) + Integer.parseInt(counts.getHouseNum()) + Integer.parseInt(counts.getProxyCarNum()) +
                Integer.parseInt(counts.getProxyCarApplyNum()) + Integer.parseInt(counts.getProxyHouseNum()) + Integer.parseInt(counts.getProxyHouseApplyNum()) + Integer.parseInt(counts.getProxyShopNum()) +
                Integer.parseInt(counts.getProxyShopApplyNum()) + Integer.parseInt(counts.getRepairNum()) + Integer.parseInt(counts.getUserNum())
                + Integer.parseInt(counts.getSpaceNum()) + Integer.parseInt(counts.getDecNum()) + Integer.parseInt(TextUtils.isEmpty(counts.getFeeNum()) ? "0" : counts.getFeeNum());
        mMsgNum.setText(all);
        // Example: a total of 5 shows the hint, and 0 hides it with GONE so it frees its space.
        if (all > 0) {
            mmessageHint.setVisibility(View.VISIBLE);
        } else {
            mmessageHint.setVisibility(View.GONE);
        }
    }

    /**
     * Handles confirmed dialogs, dispatching on the code that was passed to showDialog.
     */
    public void onOkClick(int what) {
        switch (what) {
            case CLEAR_CACHE_CODE: //清缓存
                LogUtil.logDebug("====", "隐藏前");
                // The dialog is dismissed before the cache is cleared; the size is then read again
                // so the label shows the size after clearing.
                removeCommonDialog();
                LogUtil.logDebug("====", "隐藏后");
                CacheUtil.clearCache(getContext());
                try {
                    String cacheSize = CacheUtil.getCacheSize(getContext());
                    mCache.setText(cacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1://退出
                // Logout resets the badge, clears the session, then repeats the logged-out UI of
                // onStart so the screen matches without a restart.
                mMsgNum.setText(0);
                SessionHelper.getInstance().clear();
                mProcenterIvIcon.setImageResource(R.drawable.icon_header);
                mProcenterTvName.setText(getString(R.string.percenter_name));
                mProcenterTvExit.setVisibility(View.INVISIBLE);
                SharedPrefs.getInstance().fromDefault().putBoolean2("1", false);
                RongIMClient.getInstance().logout();
                // The alias reset goes through the handler, the same path the timeout retry uses;
                // the alias sent is the string "null".
                handler.sendMessage(handler.obtainMessage(MSG_SET_ALIAS, "null"));
                showMessage(getString(R.string.percenter_exitok), true);
                break;
        }
    }

    @Override
    public void initView() {
        // Shows the stored signature, or the default description when it is empty.
        mDesText.setText(TextUtils.isEmpty(SessionHelper.getInstance().getIdiograph()) ? getString(R.string.userinfo_des_default) : SessionHelper.getInstance().getIdiograph());
    }

    @Override
    public void initListener() {
        // Every clickable view routes to onClick; a view left out here does nothing when tapped.
        mProcenterIvIcon.setOnClickListener(this);
        mProcenterTvName.setOnClickListener(this);
        mProcenterLlTools.setOnClickListener(this);
        mProcenterLlEvaluate.setOnClickListener(this);
        mProcenterLlAbout.setOnClickListener(this);
        mProcenterTvExit.setOnClickListener(this);
        mProcenterLlUsingHelp.setOnClickListener(this);
        mProcenterLlPaybill.setOnClickListener(this);
        mProcenterLlServe.setOnClickListener(this);
        mProcenterLlOpen.setOnClickListener(this);
        mProcenterLlPost.setOnClickListener(this);
        mProcenterLlDraft.setOnClickListener(this);
        mProcenterLlTakes.setOnClickListener(this);
        mProcenterLlShopping.setOnClickListener(this);
        mDesText.setOnClickListener(this);
        mDesImage.setOnClickListener(this);
        mMessage.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Re-reads the signature after any returning activity, so edits made in the detail screen
        // show up.
        mDesText.setText(TextUtils.isEmpty(SessionHelper.getInstance().getIdiograph()) ? getString(R.string.userinfo_des_default) : SessionHelper.getInstance().getIdiograph());
    }

    /**
     * Receiver for URIs passed in through deliverUri.
     */
    public interface UriListener {
        void handleUri(Uri uri);
    }

    /**
     * Code 0 is logged as success. Code 6002 is logged as a timeout, and the same alias is posted
     * again after 1000 * 60 = 60000 ms, with no cap on retries. Any other code is only logged.
     */
    private final TagAliasCallback aliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    LogUtil.logInfo(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    LogUtil.logInfo(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    LogUtil.logError(TAG, "Failed with errorCode = " + code);
            }

        }

    };

    /**
     * On MSG_SET_ALIAS it calls JPush with appContext, the alias from msg.obj and null tags,
     * passing aliasCallback for the result; any other message is only logged.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    LogUtil.logDebug(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(appContext, (String) msg.obj, null, aliasCallback);
                    break;
                default:
                    LogUtil.logInfo(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };
}
