/*
 * Builds and fills a home screen with a banner carousel, a weather strip, a limit value, up to
 * three list1 announcement rows, up to three list3 rows with an optional thumbnail, and a list4
 * image that opens a web page. Data comes from a MainOnePresenter, which this fragment calls with
 * the project id or city read from the SessionHelper singleton. Results come back through the
 * contract callbacks showMainOne, showWeather, showLimit and showBanner, which write into the
 * views. Each row layout stores its entry's primary key as its view tag, and onClick reads that
 * tag back to start the matching detail activity.
 */
package app.rmap.com.wglife.mvp.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.banner.BannerHolder2;
import app.rmap.com.wglife.base.BaseFragment;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.constant.SessionHelper;
import app.rmap.com.wglife.mvp.contract.MainOneFragmentContract;
import app.rmap.com.wglife.mvp.presenter.MainOnePresenter;
import app.rmap.com.wglife.mvp.model.bean.LimitBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainOneFragmentModelBean;
import app.rmap.com.wglife.mvp.model.bean.WeatherBean;
import app.rmap.com.wglife.utils.GlideOptions;
import app.rmap.com.wglife.widget.ShapedImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * The inherited presenter field is typed as BasePresenter, so every request in this class casts it
 * to MainOnePresenter; createPresenter must keep returning that type or those casts throw
 * ClassCastException.
 */
public class MainOneFragment extends BaseFragment implements View.OnClickListener, MainOneFragmentContract.View {
    private static final String TAG = "MainOneFragment";
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    private View rootView;
    private ConvenientBanner banner;
    /**
     * Page count from the latest showBanner call; onResume reads it to decide whether auto-turning
     * should restart, so it stays 0 until a banner result arrives.
     */
    private int bannerCount;
    private LinearLayout list3MoreLayout;
    private LinearLayout list3Item1Layout,list3Item2Layout,list3Item3Layout;
    private TextView list3Item1Title,list3Item2Title,list3Item3Title;
    private TextView list3Item1Time,list3Item2Time,list3Item3Time;
    private ShapedImageView list3Item1Image,list3Item2Image,list3Item3Image;
    private ImageView list4Image;
    private ImageView gifImage;
    private ImageView gifBigImage;
    private LinearLayout list4MoreLayout;
    /**
     * Pull-to-refresh container; a pull triggers a reload, and showMainOne ends the refresh
     * animation when the data comes back.
     */
    RefreshLayout refreshLayout;
    @BindView(R.id.list1_ll_more)
    LinearLayout mList1_ll_more;

    @BindView(R.id.m_weather_ll)
    LinearLayout mWeatherll;

    @BindView(R.id.m_temperature)
    TextView mTemperature;

    @BindView(R.id.m_week)
    TextView mWeek;

    @BindView(R.id.m_weather_image)
    ImageView mWeatherImage;

    @BindView(R.id.m_weather_text)
    TextView mWeatherText;

    @BindView(R.id.m_limit_hint)
    TextView mLimitHint;
    @BindView(R.id.m_limit)
    TextView mLimit;

    @BindView(R.id.list1_1_ll)
    LinearLayout mList1_1_ll;
    @BindView(R.id.list1_1_tv_title)
    TextView mList1_1_tv_title;
    @BindView(R.id.list1_1_tv_time)
    TextView mList1_1_tv_time;
    @BindView(R.id.list1_1_iv_stick)
    TextView mList1_1_iv_stick;
    @BindView(R.id.list1_2_ll)
    LinearLayout mList1_2_ll;
    @BindView(R.id.list1_2_tv_title)
    TextView mList1_2_tv_title;
    @BindView(R.id.list1_2_tv_time)
    TextView mList1_2_tv_time;
    @BindView(R.id.list1_2_iv_stick)
    TextView mList1_2_iv_stick;
    @BindView(R.id.list1_3_ll)
    LinearLayout mList1_3_ll;
    @BindView(R.id.list1_3_tv_title)
    TextView mList1_3_tv_title;
    @BindView(R.id.list1_3_tv_time)
    TextView mList1_3_tv_time;
    @BindView(R.id.list1_3_iv_stick)
    TextView mList1_3_iv_stick;

    /**
     * Receiver for deliverUri; cleared in onDetach so the fragment drops it once it is detached.
     */
    private OnFragmentInteractionListener listener;

    public MainOneFragment() {
    }

    /**
     * Gives the base class a new MainOnePresenter, the concrete type that the casts in onStart,
     * loadData2 and the refresh listener expect.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance; otherwise param1
        // and param2 stay null.
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_main_one, container, false);
        // Binding here fills every @BindView field from rootView; nothing that uses those fields
        // can run before this call.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A one-shot reload driven by a session flag: the flag is cleared before the request, so
        // each time it is set the list sections are hidden and main data is fetched once. Weather
        // and limit are not refetched on this path.
        if (SessionHelper.getInstance().isOneRefresh()) {
            SessionHelper.getInstance().setIsOneRefresh(false);
            hideSections();
            ((MainOnePresenter) presenter).loadMainOne(SessionHelper.getInstance().getProjectId(),String.valueOf(4));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Auto-turning resumes only for two or more pages, so a one-page banner never cycles;
        // banner must already be assigned by initParams when this runs.
        if (!banner.isTurning() & bannerCount > 1) {
            banner.startTurning(2000L);
        }
    }

    // 停止广告条的自动翻页
    @Override
    public void onPause() {
        super.onPause();
        // Stopping is guarded by isTurning so a banner that never started is left alone.
        if (banner.isTurning()) {
            banner.stopTurning();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener so deliverUri becomes a no-op while detached.
        listener = null;
    }

    @Override
    public void initParams() {
        // Looks up by id the views that are not ButterKnife-bound; rootView must already be
        // inflated, so this has to run after onCreateView.
        banner = rootView.findViewById(R.id.convenientBanner);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        list3MoreLayout = rootView.findViewById(R.id.list3_ll_more);

        list3Item1Layout = rootView.findViewById(R.id.list3_1_ll);
        list3Item1Title = rootView.findViewById(R.id.list3_1_tv_title);
        list3Item1Time = rootView.findViewById(R.id.list3_1_tv_time);
        list3Item1Image = rootView.findViewById(R.id.list3_1_iv_1);
        list3Item2Layout = rootView.findViewById(R.id.list3_2_ll);
        list3Item2Title = rootView.findViewById(R.id.list3_2_tv_title);
        list3Item2Time = rootView.findViewById(R.id.list3_2_tv_time);
        list3Item2Image = rootView.findViewById(R.id.list3_2_iv_1);
        list3Item3Layout = rootView.findViewById(R.id.list3_3_ll);
        list3Item3Title = rootView.findViewById(R.id.list3_3_tv_title);
        list3Item3Time = rootView.findViewById(R.id.list3_3_tv_time);
        list3Item3Image = rootView.findViewById(R.id.list3_3_iv_1);

        list4MoreLayout = rootView.findViewById(R.id.list4_ll_more);
        list4Image = rootView.findViewById(R.id.list4_1);

        gifImage = rootView.findViewById(R.id.m_gif);

        gifBigImage = rootView.findViewById(R.id.m_gif_big);


        // Each image gets its own animation resource, started once here when the views are set up.
        Animation shakeShort = AnimationUtils.loadAnimation(getContext(), R.anim.main_one);
        gifImage.startAnimation(shakeShort);
        Animation shakeLong = AnimationUtils.loadAnimation(getContext(), R.anim.main_one_big);
        gifBigImage.startAnimation(shakeLong);


    }

    @Override
    public void initListener() {
        // One listener, this fragment, handles every row; in list1 both the row layout and its
        // title are clickable, and onClick routes the two to the same case.
        mList1_ll_more.setOnClickListener(this);
        mList1_1_ll.setOnClickListener(this);
        mList1_1_tv_title.setOnClickListener(this);
        mList1_2_ll.setOnClickListener(this);
        mList1_2_tv_title.setOnClickListener(this);
        mList1_3_ll.setOnClickListener(this);
        mList1_3_tv_title.setOnClickListener(this);

        list3MoreLayout.setOnClickListener(this);
        list3Item1Layout.setOnClickListener(this);
        list3Item2Layout.setOnClickListener(this);
        list3Item3Layout.setOnClickListener(this);

        list4MoreLayout.setOnClickListener(this);
        list4Image.setOnClickListener(this);

        // A pull-to-refresh reloads only the main list data with the same arguments as loadData2;
        // weather, limit and banner are not requested again here.
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener(){

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MainOnePresenter) presenter).loadMainOne(SessionHelper.getInstance().getProjectId(),String.valueOf(4));
            }
        });
    }

    public MainOnePresenter newPresenter() {
        return new MainOnePresenter();
    }

    @Override
    public void initView() {

    }

    /**
     * Starts three independent requests: main data for the session's project id with "4" as the
     * second argument, then weather and limit for the project's city; each result arrives through
     * its own show method.
     */
    @Override
    public void loadData2() {
        ((MainOnePresenter) presenter).loadMainOne(SessionHelper.getInstance().getProjectId(),String.valueOf(4));
        ((MainOnePresenter) presenter).loadWeather(SessionHelper.getInstance().getProjectCity());
        ((MainOnePresenter) presenter).loadLimit(SessionHelper.getInstance().getProjectCity());
    }

    /**
     * Receives a Uri passed out of this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onInteraction(Uri uri);
    }

    /**
     * Packs both strings into the argument Bundle so they survive fragment re-creation; onCreate
     * reads them back under the same keys.
     */
    public static MainOneFragment newInstance(String param1, String param2) {
        MainOneFragment fragment = new MainOneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void deliverUri(Uri uri) {
        // Forwards the Uri only when a listener is present and silently drops it otherwise.
        if (listener != null) {
            listener.onInteraction(uri);
        }
    }

    /**
     * Resets list1 and list3 to GONE so that a result with fewer entries than the previous one
     * leaves no stale rows; showMainOne then re-shows only the rows it fills.
     */
    private void hideSections() {
        mList1_1_ll.setVisibility(View.GONE);
        mList1_1_tv_title.setVisibility(View.GONE);
        mList1_2_ll.setVisibility(View.GONE);
        mList1_2_tv_title.setVisibility(View.GONE);
        mList1_3_ll.setVisibility(View.GONE);
        mList1_3_tv_title.setVisibility(View.GONE);

        list3Item1Layout.setVisibility(View.GONE);
        list3Item2Layout.setVisibility(View.GONE);
        list3Item3Layout.setVisibility(View.GONE);
        list3Item1Image.setVisibility(View.GONE);
        list3Item2Image.setVisibility(View.GONE);
        list3Item3Image.setVisibility(View.GONE);
    }

    @Override
    public void showMainOne(MainOneFragmentModelBean modelBean) {
        SessionHelper.getInstance().getProjectId().hashCode();

        // The list4 image is a fixed drawable, reloaded through Glide on every main-data result.
        Glide.with(getContext()).load(R.drawable.infor_map_img).into(list4Image);
        // Ends any pull-to-refresh animation now that data has arrived, whether the load came from
        // a pull or not.
        refreshLayout.finishRefresh();
        // Clears previous rows first; for example, if the last result had three list1 entries and
        // this one has two, row 3 stays GONE after this call.
        hideSections();
        ((MainActivity)getActivity()).setTitleText(SessionHelper.getInstance().getProjectName());
        // The activity's title is redrawn only while its first tab is selected.
        if(((MainActivity)getActivity()).isFirstTabChecked()){
            ((MainActivity)getActivity()).refreshTitle();
        }

        List<MainOneFragmentModelBean.List1Entity> list1Entity = null;
        List<MainOneFragmentModelBean.List3Entity> list3Entity = null;
        // Only a non-null, non-empty list1 is shown; entries past the third are ignored because
        // there are only three fixed rows.
        if (modelBean.getList1() != null && modelBean.getList1().size() > 0) {
            list1Entity = modelBean.getList1();
            // Each block fills one row from the entry at the same index and tags the row with its
            // primary key, which onClick later reads to open the detail screen. With two entries,
            // blocks 1 and 2 run and block 3 is skipped.
            if(list1Entity.size() >= 1){
                mList1_1_ll.setVisibility(View.VISIBLE);
                mList1_1_tv_title.setVisibility(View.VISIBLE);
                mList1_1_ll.setTag(list1Entity.get(0).getPrimaryKey());
                mList1_1_tv_title.setText(list1Entity.get(0).getAdAnnoName());
                mList1_1_tv_time.setText(list1Entity.get(0).getAdAnnoTime());
                // getAdAnnoTop must not be null here; only the exact string "1" shows the stick
                // marker.
                if(list1Entity.get(0).getAdAnnoTop().equals("1")){
                    mList1_1_iv_stick.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the marker's space, so row layout does not
                    // shift between marked and unmarked entries.
                    mList1_1_iv_stick.setVisibility(View.INVISIBLE);
                }
            }
            if(list1Entity.size() >= 2){
                mList1_2_ll.setVisibility(View.VISIBLE);
                mList1_2_tv_title.setVisibility(View.VISIBLE);
                mList1_2_ll.setTag(list1Entity.get(1).getPrimaryKey());
                mList1_2_tv_title.setText(list1Entity.get(1).getAdAnnoName());
                mList1_2_tv_time.setText(list1Entity.get(1).getAdAnnoTime());
                if(list1Entity.get(1).getAdAnnoTop().equals("1")){
                    mList1_2_iv_stick.setVisibility(View.VISIBLE);
                } else {
                    mList1_2_iv_stick.setVisibility(View.INVISIBLE);
                }
            }
            if(list1Entity.size() >= 3){
                mList1_3_ll.setVisibility(View.VISIBLE);
                mList1_3_tv_title.setVisibility(View.VISIBLE);
                mList1_3_ll.setTag(list1Entity.get(2).getPrimaryKey());
                mList1_3_tv_title.setText(list1Entity.get(2).getAdAnnoName());
                mList1_3_tv_time.setText(list1Entity.get(2).getAdAnnoTime());
                if(list1Entity.get(2).getAdAnnoTop().equals("1")){
                    mList1_3_iv_stick.setVisibility(View.VISIBLE);
                } else {
                    mList1_3_iv_stick.setVisibility(View.INVISIBLE);
                }
            }
        }
        // Same scheme as list1, for up to three list3 rows whose text comes from the MallAnno
        // fields.
        if (modelBean.getList3() != null && modelBean.getList3().size() > 0) {
            list3Entity = modelBean.getList3();
            if(list3Entity.size() >= 1){
                list3Item1Layout.setVisibility(View.VISIBLE);
                list3Item1Layout.setTag(list3Entity.get(0).getPrimaryKey());
                list3Item1Title.setText(list3Entity.get(0).getMallAnnoName());
                list3Item1Time.setText(list3Entity.get(0).getMallAnnoTime());
                // Only an entry whose isHaveImage flag is exactly "1" may show a thumbnail; an
                // entry with an empty image list keeps the image GONE from hideSections.
                int i = 0;
                if(list3Entity.get(0).getIsHaveImage().equals("1")){
                    // The loop loads only the first image: with images ["a", "b"], index 0 loads
                    // "a" and moves the counter to 1, and the next pass hits the break.
                    for(String aa : list3Entity.get(0).getImages()){
                        if(i == 0){
                            list3Item1Image.setVisibility(View.VISIBLE);
                            // Glide is tied to this fragment, so the load follows the fragment's
                            // lifecycle; the options from GlideOptions are applied to each load.
                            Glide.with(this)
                                    .asBitmap()
                                    .load(list3Entity.get(0).getImages().get(i))
                                    .apply(GlideOptions.getLoadingOptions())
                                    .into(list3Item1Image);
                            i++;
                        } else {
                            break;
                        }
                    }
                }
            }
            // Second list3 row, handled exactly as the first with its own counter.
            if(list3Entity.size() >= 2){
                list3Item2Layout.setVisibility(View.VISIBLE);
                list3Item2Layout.setTag(list3Entity.get(1).getPrimaryKey());
                list3Item2Title.setText(list3Entity.get(1).getMallAnnoName());
                list3Item2Time.setText(list3Entity.get(1).getMallAnnoTime());
                int j = 0;
                if(list3Entity.get(1).getIsHaveImage().equals("1")){
                    for(String aa : list3Entity.get(1).getImages()){
                        if(j == 0){
                            list3Item2Image.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .asBitmap()
                                    .load(list3Entity.get(1).getImages().get(j))
                                    .apply(GlideOptions.getLoadingOptions())
                                    .into(list3Item2Image);
                            j++;
                        } else {
                            break;
                        }
                    }
                }
            }
            // Third list3 row; any list3 entries beyond three are not displayed.
            if(list3Entity.size() >= 3){
                list3Item3Layout.setVisibility(View.VISIBLE);
                list3Item3Layout.setTag(list3Entity.get(2).getPrimaryKey());
                list3Item3Title.setText(list3Entity.get(2).getMallAnnoName());
                list3Item3Time.setText(list3Entity.get(2).getMallAnnoTime());
                int k = 0;
                if(list3Entity.get(2).getIsHaveImage().equals("1")){
                    for(String aa : list3Entity.get(2).getImages()){
                        if(k == 0){
                            list3Item3Image.setVisibility(View.VISIBLE);
                            Glide.with(this)
                                    .asBitmap()
                                    .load(list3Entity.get(2).getImages().get(k))
                                    .apply(GlideOptions.getLoadingOptions())
                                    .into(list3Item3Image);
                            k++;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showLimit(LimitBean limitBean) {
        // The limit hint is revealed only when data is present; with null data both views keep
        // their previous state.
        if(limitBean.getData()!=null){
            mLimitHint.setVisibility(View.VISIBLE);
            mLimit.setText(limitBean.getData().getLimitNumber());
        }
    }

    @Override
    public void showWeather(WeatherBean weatherBean) {
        // A null data object leaves the weather strip as it was, which stays hidden until a valid
        // result arrives.
        if(weatherBean.getData()!=null) {
            mWeatherll.setVisibility(View.VISIBLE);
            mTemperature.setText(weatherBean.getData().getTemperature());
            mWeek.setText(weatherBean.getData().getWeek());
            mWeatherText.setText(weatherBean.getData().getWeather());
            // getWeatherCode must not be null, because switching on a null String throws
            // NullPointerException. Matching is on the exact two-digit string, for example "07"
            // selects icon_rain_07, while "7" matches no case and reaches the default.
            switch (weatherBean.getData().getWeatherCode()) {
                case "00":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_sun_00));
                    break;
                case "01":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_cloudy_01));
                    break;
                case "02":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_cloudy_02));
                    break;
                case "03":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_shower_03));
                    break;
                case "04":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_thundershower_04));
                    break;
                case "05":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_thundershower_05));
                    break;
                case "06":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_sleet_06));
                    break;
                case "07":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_07));
                    break;
                case "08":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_08));
                    break;
                case "09":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_09));
                    break;
                case "10":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_10));
                    break;
                case "11":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_11));
                    break;
                case "12":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_12));
                    break;
                case "13":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_13));
                    break;
                case "14":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_14));
                    break;
                case "15":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_15));
                    break;
                case "16":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_16));
                    break;
                case "17":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_17));
                    break;
                case "18":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_fog_18));
                    break;
                case "19":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_icerain_19));
                    break;
                case "20":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_storm_20));
                    break;
                case "21":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_21));
                    break;
                case "22":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_22));
                    break;
                case "23":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_23));
                    break;
                case "24":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_24));
                    break;
                case "25":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_rain_25));
                    break;
                case "26":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_26));
                    break;
                case "27":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_27));
                    break;
                case "28":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_28));
                    break;
                case "29":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_storm_29));
                    break;
                case "30":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_storm_30));
                    break;
                case "31":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_storm_31));
                    break;
                case "32":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_storm_32));
                    break;
                case "33":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_tornado_33));
                    break;
                case "34":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_snow_34));
                    break;
                case "35":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_fog_35));
                    break;
                case "53":
                    mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_fog_36));
                    break;
                    // Any code not listed above falls back to the icon_sun_00 drawable, so the
                    // image view is always given some drawable.
                    default:
                        mWeatherImage.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.icon_sun_00));
                        break;
            }
        }
    }

    @Override
    public void showBanner(MainOneFgmtBannerBean modelBean) {
        // A null banner result is ignored, which leaves bannerCount and the pages from the
        // previous call in place.
        if (modelBean != null) {
            List<MainOneFgmtBannerBean.ListEntity> list = modelBean.getList();
            // getList must not be null here; its size drives the indicator, manual paging and
            // auto-turn decisions below.
            bannerCount = list.size();
            // Each page view is made by a new BannerHolder2, which binds one ListEntity from the
            // list.
            banner.setPages(new com.bigkoo.convenientbanner.holder.CBViewHolderCreator<BannerHolder2>() {
                @Override
                public BannerHolder2 createHolder() {
                    return new BannerHolder2();
                }
            },list);
            // With two or more pages, the dot indicator is centred and swiping is enabled; one
            // page or none gets no indicator and swiping is turned off.
            if (bannerCount > 1) {
                banner.setPageIndicator(new int[]{R.mipmap.icon_carousel_nor, R.mipmap.icon_carousel_sel})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                banner.setManualPageable(true);
            } else {
                banner.setManualPageable(false);
            }
            // Starts cycling with a 2000 ms interval, once only, as isTurning skips a restart when
            // a second result arrives while the banner is already turning.
            if (!banner.isTurning() && bannerCount > 1) {
                banner.startTurning(2000L);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A shared Intent used for the "more" targets; the detail helpers build their own.
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.list1_ll_more:
                intent.setClass(getContext(), AnnInfoListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.list1_1_ll:
            case R.id.list1_1_tv_title:
                // The tag is cast to Integer and a key of 0 opens nothing; otherwise the key is
                // turned to text, so a tag of 42 is sent as the "id" extra "42".
                if((Integer) mList1_1_ll.getTag() != 0) {
                    openAnnInfo(String.valueOf(mList1_1_ll.getTag()));
                }
                break;
            case R.id.list1_2_ll:
            case R.id.list1_2_tv_title:
                if((Integer) mList1_2_ll.getTag() != 0) {
                    openAnnInfo(String.valueOf(mList1_2_ll.getTag()));
                }
                break;
            case R.id.list1_3_ll:
            case R.id.list1_3_tv_title:
                if((Integer) mList1_3_ll.getTag() != 0) {
                    openAnnInfo(String.valueOf(mList1_3_ll.getTag()));
                }
                break;
            case R.id.list3_ll_more:
                intent.setClass(getContext(), FactorSpreadInfoListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.list3_1_ll:
                if((Integer) list3Item1Layout.getTag() != 0) {
                    openFactorSpreadInfo(String.valueOf(list3Item1Layout.getTag()));
                }
                break;
            case R.id.list3_2_ll:
                if((Integer) list3Item2Layout.getTag() != 0) {
                    openFactorSpreadInfo(String.valueOf(list3Item2Layout.getTag()));
                }
                break;
            case R.id.list3_3_ll:
                if((Integer) list3Item3Layout.getTag() != 0) {
                    openFactorSpreadInfo(String.valueOf(list3Item3Layout.getTag()));
                }
                break;
            case R.id.list4_ll_more:
            case R.id.list4_1:
                // Opens WebActivity on a fixed page address, with the title taken from the
                // peripheral_information string resource.
                Intent intent1 = new Intent();
                intent1.setClass(getContext(), WebActivity.class);
                intent1.putExtra(WebActivity.EXTRA_URL, "http://map.baidu.com/mobile/webapp/index/index/");
                intent1.putExtra(WebActivity.EXTRA_TITLE, getString(R.string.peripheral_information));
                getActivity().startActivity(intent1);


                break;
            // Clicks from any other view fall through and do nothing.
            default:
                break;
        }
    }

    /**
     * Opens AnnInfoActivity with the list1 primary key under the extra "id".
     */
    private void openAnnInfo(String id){
        Intent intent = new Intent();
        intent.setClass(getContext(), AnnInfoActivity.class);
        intent.putExtra("id",id);
        getActivity().startActivity(intent);
    }

    /**
     * Opens ProSpreadInfoActivity with the given id under the extra "id".
     */
    private void openProSpreadInfo(String id){
        Intent intent = new Intent();
        intent.setClass(getContext(), ProSpreadInfoActivity.class);
        intent.putExtra("id",id);
        getActivity().startActivity(intent);
    }

    /**
     * Opens FactorSpreadInfoActivity with a list3 row's primary key under the extra "id".
     */
    private void openFactorSpreadInfo(String id){
        Intent intent = new Intent();
        intent.setClass(getContext(), FactorSpreadInfoActivity.class);
        intent.putExtra("id",id);
        getActivity().startActivity(intent);
    }
}
