/*
 * Banner page holder that shows an entity's image and picks where a tap leads from the entity's
 * content. An entity carrying a nested bean opens ShopActivity with a shop record built from that
 * bean. Any other entity opens BannerActivity with its text and image. Each UpdateUI sets a new
 * click handler, replacing the old one, so a recycled view acts for the entity it most recently
 * bound.
 */
package app.rmap.com.wglife.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.rmap.com.wglife.R;
import app.rmap.com.wglife.mvp.model.bean.MainOneFgmtBannerBean;
import app.rmap.com.wglife.mvp.model.bean.MainThreeHotShopFragmentModelBean;
import app.rmap.com.wglife.mvp.view.BannerActivity;
import app.rmap.com.wglife.mvp.view.ShopActivity;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder implements Holder<MainOneFgmtBannerBean.ListEntity> {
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
        Glide.with(context).load(entity.getImage()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The nested bean's content, money, weight and title are string resource ids
                // resolved through context.getString, so each must be a valid id; the image is
                // turned into a string with +"".
                if (entity.getBean()!=null){
                    intent.setClass(context, ShopActivity.class);
                    Bundle bundle = new Bundle();
                    MainThreeHotShopFragmentModelBean bean = new MainThreeHotShopFragmentModelBean();
                    // Id, company and phone are fixed values, not taken from the entity.
                    bean.setId("0");
                    bean.setCompany("示例商行");
                    bean.setContent(context.getString(entity.getBean().getContext()));
                    bean.setImage(entity.getBean().getImage()+"");
                    List<MainThreeHotShopFragmentModelBean.MoneysEntity> moneys = new ArrayList<>();
                    // A single price entry, built from the bean's money and weight strings.
                    moneys.add(new MainThreeHotShopFragmentModelBean.MoneysEntity(context.getString(entity.getBean().getMoney()), context.getString(entity.getBean().getWeight())));
                    bean.setMoneys(moneys);
                    bean.setName(context.getString(entity.getBean().getTitle()));
                    bean.setPhone("10000000000");
                    bundle.putSerializable("data", bean);
                    // The record goes under "data" along with isTop set to true.
                    bundle.putBoolean("isTop", true);
                    intent.putExtras(bundle);
                }else {
                    intent.setClass(context, BannerActivity.class);
                    intent.putExtra("text", entity.getText());
                    intent.putExtra("image", entity.getImage());
                }
                context.startActivity(intent);

            }
        });
    }

}
