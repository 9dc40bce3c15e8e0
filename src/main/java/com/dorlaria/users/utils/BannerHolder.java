/*
 * Supplies banner pages to ConvenientBanner: createView inflates one page and keeps it, and
 * UpdateUI loads the item's image URL into that page's ImageView through GlideUtil.
 */
package com.dorlaria.users.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dorlaria.users.R;
import com.dorlaria.users.bean.BannerBean;
import com.dorlaria.users.utils.Glide.GlideUtil;

public class BannerHolder implements Holder<BannerBean> {


    private View thisView;

    @Override
    public View createView(Context context) {
        thisView = View.inflate(context, R.layout.banner_layout, null);

        return thisView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        // Relies on createView having run first for this holder, since thisView is null until
        // then.
        ImageView iv = thisView.findViewById(R.id.banner_iv);

        GlideUtil.ShowImage(context, data.getImgUrl(), iv);


    }

}
