/*
 * Shows a numbered list of song rows and, when a row's more button is tapped, starts a new song
 * request for that row's title. The more button gets a MusicNeteaseClickListener built from the
 * adapter, row and position, and handleMoreClick forwards to onMoreClick. onMoreClick unwraps the
 * registered listener into a MusicNeteaseSearchTask and its MusicNeteaseActivity, shows a loading
 * dialog and enqueues an HTTP request. The selected index is kept for callers, but it does not
 * change how rows are drawn.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseSearchTask;
import com.dradadex.xk.activity.tools.NeteaseSearchCallback;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;

import callback.MusicNeteaseMoreCallback;

import http.HttpRequest;

import android.support.v4.media.ScreenHelpers;

public class MusicNeteaseAdapter extends BaseAdapter<HashMap<String, Object>> {
    // 记录当前选中的索引，-1 表示没有选中任何项
    private int selected = -1;
    /**
     * Must be set before a more tap for anything to happen; the tap path casts it to
     * MusicNeteaseMoreCallback.
     */
    private OnMoreClickListener onMoreClickListener;

    public MusicNeteaseAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }


    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemMusicBangListBinding view = (ItemMusicBangListBinding) binding;
        ScreenHelpers.setItemText(item, "title", view.name);
        ScreenHelpers.setItemText(item, "singer", view.content);
        // The rank is one-based: position 0 shows "1".
        view.text.setText(String.valueOf(position + 1));

        // 保持默认颜色，不根据选中状态改变颜色
        view.name.setTextColor(ContextCompat.getColor(context, R.color.color_onBackground));
        view.content.setTextColor(ContextCompat.getColor(context, R.color.gray));

        // A new listener is attached on every bind, so it holds the row and position of the
        // current binding.
        view.more.setOnClickListener(new MusicNeteaseClickListener(this, item, position));
    }

    /**
     * Static entry point that forwards to the private onMoreClick of the given adapter; the view
     * is passed along, but onMoreClick does not read it.
     */
    public static void handleMoreClick(int position, View v, MusicNeteaseAdapter adapter, HashMap<String, Object> item) {
        adapter.onMoreClick(item, position, v);
    }

    private void onMoreClick(final HashMap<String, Object> item, final int position, final View v) {
        OnMoreClickListener listener = this.onMoreClickListener;
        if (listener != null) {
            // The listener must be a MusicNeteaseMoreCallback whose callback is a
            // MusicNeteaseSearchTask. Any other implementation fails its cast when "more" is
            // tapped.
            MusicNeteaseMoreCallback moreCallback = (MusicNeteaseMoreCallback) listener;
            MusicNeteaseSearchTask activityCallback = (MusicNeteaseSearchTask) moreCallback.callback;
            // this$0 is the task's enclosing activity, whose API url, key and bitrate settings
            // feed the query below.
            MusicNeteaseActivity activity = activityCallback.this$0;
            // Nothing happens while a VPN is active
            if (!AppUtils.isVpnActive()) {
                // The loading dialog is opened on the activity's context before the request is
                // queued.
                AppUtils.showLoadingDialog(activity.context);
                HttpRequest request = new HttpRequest();
                // Example: title "Love Song", number 2 and bitrate entry "320" give
                // ...?key=KEY&gm=Love%20Song&type=json&num=50&id=&n=2&br=320. A missing title is
                // sent as "null", and the bitrate index must lie inside the array from
                // getBitrates.
                request.url = MusicNeteaseActivity.getApiUrl(activity) + "?key="
                        + MusicNeteaseActivity.getApiKey(activity) + "&gm=" + Uri.encode(String.valueOf(item.get("title")))
                        + "&type=json&num=50&id=&n=" + moreCallback.number + "&br="
                        + MusicNeteaseActivity.getBitrates(activity)[MusicNeteaseActivity.getBitrateIndex(activity)];
                // The reply is handled by a NeteaseSearchCallback that wraps the same
                // MusicNeteaseSearchTask carried by the listener.
                request.build().enqueue(new NeteaseSearchCallback(activityCallback));
            }
        }
    }

    /**
     * 设置选中的位置并自动更新视图
     *
     * @param position 要选中的位置
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // 如果位置有变化
        if (selected != position) {
            // 更新前一个选中项的显示
            notifyItemChanged(selected);
            // 设置新的选中位置
            selected = position;
            // 更新新的选中项显示
            notifyItemChanged(selected);
        }
    }

    /**
     * 获取当前选中的位置
     *
     * @return 当前选中的索引，-1表示未选中
     */
    public int getSelection() {
        return selected;
    }

    /**
     * Replaces any earlier listener; passing null makes more taps do nothing.
     */
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    /**
     * Declares no methods; onMoreClick reads the fields of the MusicNeteaseMoreCallback it casts
     * the listener to.
     */
    public interface OnMoreClickListener {

    }

}
