/*
 * Binds app entries held as string-keyed maps into either a grid card or a list row, chosen for
 * every row by the isLinear flag. For each row it writes the cleaned name, size and time, loads an
 * icon with Glide, then picks a slanted corner badge from the size and time values. Folder
 * entries, recognised by "文件夹" in the time text, load their picture through ListHelpers and hide
 * the free label, and in list mode also the button. Both branches repeat the same rules against
 * different binding classes, so they must be edited together to keep grid and list in step.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.haozhang.lib.SlantedTextView;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemAppListBinding;
import com.dradadex.xk.databinding.ItemAppManagerBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * View type ids returned by getItemViewType and mapped back to binding classes in
     * onCreateView.
     */
    private final int TYPE_LINE = 0;
    private final int TYPE_GRID = 1;
    /**
     * False by default, so the one-argument constructor gives the grid layout.
     */
    boolean isLinear = false;


    public AppListAdapter(ArrayList<HashMap<String, Object>> arr) {
        super(arr);
    }

    public AppListAdapter(ArrayList<HashMap<String, Object>> arr, boolean isLinear) {
        super(arr);
        this.isLinear = isLinear;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every row gets the same type, so the flag switches the layout of the whole list at once.
        return isLinear ? TYPE_LINE : TYPE_GRID;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int pos, int viewType, ArrayList<HashMap<String, Object>> mData) {
        switch (viewType) {
            case TYPE_GRID: {
                ItemAppManagerBinding b = (ItemAppManagerBinding) binding;
                // Visibility is reset first because the holder may be recycled from a folder or
                // pinned row that hid the free label.
                b.free.setVisibility(View.VISIBLE);

                // String.valueOf turns a missing name into "null"; ".apk" and the bracketed tag
                // are removed wherever they occur, so "Foo【软件阁】.apk" shows as "Foo".
                b.name.setText(String.valueOf(item.get("name_all")).replace(".apk", "").replace("【软件阁】", ""));

                b.size.setText((CharSequence) item.get("size"));

                // A missing time key also reads as "null" through String.valueOf, so this one
                // check covers both absent and literal null values; in that case the content text
                // keeps whatever the recycled view last showed.
                if (!String.valueOf(item.get("time")).equals("null")) {

                    b.content.setText(String.valueOf(item.get("time")));

                    if (String.valueOf(item.get("time")).contains("文件夹")) {
                        // Folder pictures go through ListHelpers.loadItemPicture with the "ico"
                        // entry instead of the fixed icon host, wrapped by
                        // ViewHelpers.crossFade(300, true).
                        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(item, "ico", Glide.with(context))).into(b.imageview1);

                        b.free.setVisibility(View.GONE);
                    } else {
                        // Non-folder icons append the "ico" value to the fixed icon host; the
                        // options crop to a 200 by 200 square, skip animation and keep both source
                        // and transformed data in the disk cache.
                        Glide.with(context)
                                .load("https://image.woozooo.com/image/ico/" + item.get("ico"))
                                .apply(new RequestOptions()
                                        .centerCrop()
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(false)
                                        .override(200, 200))
                                .into(b.imageview1);
                    }
                } else {
                    Glide.with(context)
                            .load("https://image.woozooo.com/image/ico/" + item.get("ico"))
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false)
                                    .override(200, 200))
                            .into(b.imageview1);
                }

                int color;
                // A size equal to "null" outside a folder marks a pinned entry; its "ico" value is
                // loaded as a complete address, and since Glide cancels the earlier request on the
                // same ImageView this load replaces the one made above.
                if (androidx.activity.result.UiHelpers.valueEquals(item, "size", "null") && !String.valueOf(item.get("time")).contains("文件夹")) {

                    Glide.with(context)
                            .load(String.valueOf(item.get("ico")))
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false)
                                    .override(200, 200))
                            .into(b.imageview1);


                    b.free.setVisibility(View.GONE);
                    b.st.setVisibility(View.VISIBLE);
                    b.st.setText("置顶");
                    color = R.color.red;
                } else if (String.valueOf(item.get("time")).contains("小时") || String.valueOf(item.get("time")).contains("分钟")) {
                    b.st.setVisibility(View.VISIBLE);
                    b.st.setText("新版本");
                    color = R.color.color_primary;
                } else {
                    b.st.setVisibility(View.GONE);
                    // Rows without a badge return early and skip the background colour, which only
                    // matters while the badge is shown.
                    return;
                }
                ((SlantedTextView)
                        b.st).setSlantedBackgroundColor(ContextCompat.getColor(context, color)
                );
                break;
            }
            case TYPE_LINE: {
                ItemAppListBinding b = (ItemAppListBinding) binding;
                // The free label and the button are both made visible again before binding, since
                // folder and pinned rows hide them and holders are reused.
                b.free.setVisibility(View.VISIBLE);
                b.materialbutton1.setVisibility(View.VISIBLE);
                b.name.setText(String.valueOf(item.get("name_all")).replace(".apk", "").replace("【软件阁】", ""));

                b.size.setText((CharSequence) item.get("size"));

                if (!String.valueOf(item.get("time")).equals("null")) {
                    b.content.setText(String.valueOf(item.get("time")));
                    // Same folder rule as the grid branch, additionally hiding materialbutton1.
                    if(String.valueOf(item.get("time")).contains("文件夹")){
                        android.support.v4.media.ViewHelpers.crossFade(300, true, (RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(item, "ico", Glide.with(context))).into(b.imageview1);

                        b.free.setVisibility(View.GONE);
                        b.materialbutton1.setVisibility(View.GONE);
                    }else {
                        Glide.with(context)
                                .load("https://image.woozooo.com/image/ico/" + item.get("ico"))
                                .apply(new RequestOptions()
                                        .centerCrop()
                                        .dontAnimate()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(false)
                                        .override(200, 200))
                                .into(b.imageview1);
                    }
                } else {
                    Glide.with(context)
                            .load("https://image.woozooo.com/image/ico/" + item.get("ico"))
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false)
                                    .override(200, 200))
                            .into(b.imageview1);
                }

                int color;
                // Pinned rule as in grid mode; list rows also hide materialbutton1 here.
                if (androidx.activity.result.UiHelpers.valueEquals(item, "size", "null") && !String.valueOf(item.get("time")).contains("文件夹")) {

                    Glide.with(context)
                            .load(String.valueOf(item.get("ico")))
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .dontAnimate()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(false)
                                    .override(200, 200))
                            .into(b.imageview1);

                    b.free.setVisibility(View.GONE);
                    b.st.setVisibility(View.VISIBLE);
                    b.materialbutton1.setVisibility(View.GONE);
                    b.st.setText("置顶");
                    color = R.color.red;
                } else if (String.valueOf(item.get("time")).contains("小时") || String.valueOf(item.get("time")).contains("分钟")) {
                    b.st.setVisibility(View.VISIBLE);
                    b.st.setText("新版本");
                    color = R.color.color_primary;
                } else {
                    b.st.setVisibility(View.GONE);
                    return;
                }
                ((SlantedTextView)
                        b.st).setSlantedBackgroundColor(ContextCompat.getColor(context, color)
                );
                break;
            }
        }
    }

    private <T extends ViewBinding> void bindCommon(T binding, HashMap<String, Object> item) {
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Only TYPE_GRID maps to the card layout; any other type, including TYPE_LINE, gets the
        // list row.
        if (viewType == TYPE_GRID) {
            return ItemAppManagerBinding.class;
        }
        return ItemAppListBinding.class;
    }

    /**
     * Only flips the flag read by getItemViewType; rows already on screen keep their layout until
     * the caller has the adapter rebind them.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setLinear(boolean linear) {
        isLinear = linear;
    }
}
