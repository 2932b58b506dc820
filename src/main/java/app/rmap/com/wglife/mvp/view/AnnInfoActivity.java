/*
 * Shows one announcement whose id comes from the "id" extra. loadData asks AnnInfoPresenter for it
 * when the id is present. showAnnInfo fills in the title, time, body, author and read count, shows
 * the top marker when it is flagged, and adds one image row per URL, loaded through Glide.
 */
package app.rmap.com.wglife.mvp.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.base.BasePresenter;
import app.rmap.com.wglife.base.BaseActivity;
import app.rmap.com.wglife.mvp.contract.AnnInfoContract;
import app.rmap.com.wglife.mvp.model.bean.AnnInfoModelBean;
import app.rmap.com.wglife.mvp.presenter.AnnInfoPresenter;
import app.rmap.com.wglife.widget.OkToolBar;

import com.bumptech.glide.Glide;

public class AnnInfoActivity extends BaseActivity implements View.OnClickListener, AnnInfoContract.View2 {

    OkToolBar toolbar;
    TextView titleView;
    ImageView topImage;
    TextView timeView;
    TextView bodyView;
    LinearLayout imagesContainer;
    TextView authorView;
    TextView readSumView;

    /**
     * Null when the intent has no "id"; then nothing is requested and the views stay as laid out.
     */
    private String annId;

    @Override
    public void initView() {
        toolbar = (OkToolBar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.tv_title);
        topImage = (ImageView) findViewById(R.id.iv_top);
        timeView = (TextView) findViewById(R.id.tv_time);
        bodyView = (TextView) findViewById(R.id.tv_body);
        imagesContainer = (LinearLayout) findViewById(R.id.ll_images);
        authorView = (TextView) findViewById(R.id.tv_author);
        readSumView = (TextView) findViewById(R.id.tv_readsum);
    }

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void initContentView() {
        setContentView(R.layout.activity_anninfo);
        annId = getIntent().getStringExtra("id");
    }

    @Override
    public void initListener() {
        setSupportActionBar(toolbar);
    }

    @Override
    public void initData() {
        toolbar.attachActionBar(getSupportActionBar())
                .setLeftImage(R.drawable.btn_return_nor)
                .setLeftClickListener(this)
                .setMiddleText(getString(R.string.ann_extra))
        ;

    }

    public AnnInfoPresenter newPresenter() {
        return new AnnInfoPresenter();
    }

    @Override
    public void loadData() {
        if (annId != null) {
            ((AnnInfoPresenter) presenter).loadAnnInfo(annId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_layout_leftview_container:
                finish();
                break;
        }
    }

    @Override
    public void showAnnInfo(AnnInfoModelBean datas) {
        if (datas.getList() != null) {
            titleView.setText(datas.getList().getAdAnnoName());
            if (datas.getList().getAdAnnoTop().equals("1")) {
                topImage.setVisibility(View.VISIBLE);
            }
            timeView.setText(datas.getList().getAdAnnoTime());
            bodyView.setText(datas.getList().getAdAnnoText());
            // Images are added only when IsHaveImage is "1" and the URL list is non-null. Each URL
            // inflates item_com_list_image against imagesContainer without attaching it, and
            // addView then appends it at the end.
            if (datas.getList().getIsHaveImage().equals("1")) {
                if (datas.getList().getImages() != null) {
                    for (String url : datas.getList().getImages()) {
                        View view = getLayoutInflater().inflate(R.layout.item_com_list_image, imagesContainer, false);
                        ImageView iv = view.findViewById(R.id.icon);
                        // The loading drawable is the background, so it stays behind the picture
                        // Glide draws into the view.
                        iv.setBackgroundResource(R.drawable.icon_loading_big_xh);
                        // SIZE_ORIGINAL makes Glide load the image at its source size instead of
                        // scaling it to the view's bounds.
                        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                                .override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
                        Glide.with(this).load(url).apply(options).into(iv);
                        imagesContainer.addView(view);
                    }
                }
            }
            // The author line is the company name followed by the ann_author string; the read line
            // is the readsum label, a space, then the view count.
            authorView.setText(datas.getList().getCompanyName() + getString(R.string.ann_author));
            readSumView.setText(getString(R.string.readsum) + " " + datas.getList().getViews());
        }
    }

}
