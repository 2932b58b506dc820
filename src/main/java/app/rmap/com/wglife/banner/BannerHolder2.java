/*
 * Banner page holder that shows an entity's first image and, on tap, opens WebActivity at the
 * entity's URL in share mode. createView must run before UpdateUI, which loads into the view it
 * made.
 */
package app.rmap.com.wglife.banner;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.view.WebActivity;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class BannerHolder2 implements Holder<MainOneFgmtBannerBean.ListEntity> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setBackgroundResource(R.drawable.icon_loading_big_h);
        return imageView;
    }


    @Override
    public void UpdateUI(final Context context, int i, final MainOneFgmtBannerBean.ListEntity entity) {
        // Only the first image is shown; an empty image list makes get(0) throw.
        Glide.with(context).load(entity.getImages().get(0)).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when the entity has no URL. Otherwise the title goes out
                // empty and the same first image is passed along with the share type.
                if (entity.getUrl() != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, WebActivity.class);
                    intent.putExtra("url", entity.getUrl());
                    intent.putExtra("title","");
                    intent.putExtra("type", "share");
                    intent.putExtra("image", entity.getImages().get(0));
                    context.startActivity(intent);
                }
            }
        });
    }

}
