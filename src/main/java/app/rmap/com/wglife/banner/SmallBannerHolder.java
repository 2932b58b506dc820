/*
 * Small banner page holder that shows an entity's image over a small loading placeholder and, on
 * tap, opens BannerActivity with the entity's text and image. createView must run before UpdateUI,
 * which loads into the view it made.
 */
package app.rmap.com.wglife.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.view.BannerActivity;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class SmallBannerHolder implements Holder<MainOneFgmtBannerBean.ListEntity> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setBackgroundResource(R.drawable.icon_loading_small_h);
        return imageView;
    }

    @Override
    public void UpdateUI(final Context context, int position, final MainOneFgmtBannerBean.ListEntity data) {
        Glide.with(context).load(data.getImage()).into(imageView);
        // Each UpdateUI replaces the click handler, so a tap opens the entity most recently bound
        // to this view.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, BannerActivity.class);
                intent.putExtra("text", data.getText());
                intent.putExtra("image", data.getImage());
                context.startActivity(intent);
            }
        });
    }
}
