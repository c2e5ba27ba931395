package com.dradadex.xk.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.dradadex.app.BrowserActivity;
import com.dradadex.xk.fragment.BannerModels;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * Pages of the home banner: one image each. A tap opens the item's link the way the home list
 * does: in BrowserActivity when its 打开方式 is 内置, otherwise through ACTION_VIEW.
 */
public class BannerAdapter extends BaseBannerAdapter<BannerModels.BannerItem> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    protected void bindData(BaseViewHolder<BannerModels.BannerItem> holder, BannerModels.BannerItem data, int position, int pageSize) {
        ImageView image = (ImageView) holder.itemView;
        Glide.with(image).load(data.image).centerCrop().into(image);
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(v -> onBannerClick(null, v));
    }

    /**
     * The tapped page's item travels as the view's tag.
     */
    public static void onBannerClick(BannerClickOwner target, View v) {
        BannerModels.BannerItem item = (BannerModels.BannerItem) v.getTag();
        Context context = v.getContext();
        if ("内置".equals(item.openMode)) {
            context.startActivity(new Intent(context, BrowserActivity.class).putExtra("标题", item.title).putExtra("网址", item.link));
        } else {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
            } catch (Exception e) {
                // No app can open the link.
                e.printStackTrace();
            }
        }
    }
}
