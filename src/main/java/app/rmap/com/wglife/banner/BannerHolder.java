/*
 * Banner page holder for plain image URLs: createView makes one stretched ImageView with a loading
 * placeholder background, and UpdateUI loads the URL into it with Glide.
 */
package app.rmap.com.wglife.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wglife.R;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

public class BannerHolder implements Holder<String> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // UpdateUI loads into this field, so createView must run first.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setBackgroundResource(R.drawable.icon_loading_big_h);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        Glide.with(context).load(data).into(imageView);
    }
}
