/*
 * Lists song search results as numbered rows, each with a title, a singer and a more button, and
 * tracks one selected index. A tap on the more button goes through the static onMoreClick, which
 * reaches the owning MusicQqActivity through the registered listener. When no VPN is active, it
 * sends a search request for that row's title, and QqSearchCallback handles the response.
 */
package com.dradadex.xk.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.app.htrjk20261998.R;
import com.dradadex.xk.activity.tools.MusicQqActivity;
import com.dradadex.xk.activity.tools.MusicQqSearchTask;
import com.dradadex.xk.activity.tools.QqSearchCallback;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicBangListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import callback.ClickHolder;
import http.HttpRequest;
import app.download.AppUtils;

public class MusicQqAdapter extends BaseAdapter<HashMap<String, Object>>{
	
	/**
	 * -1 means no row is selected; setSelection replaces it and getSelection reports it.
	 */
	private int selected = -1;
	private OnMoreClickListener onMoreClickListener;
	
	public interface OnMoreClickListener {}
	
	public MusicQqAdapter(ArrayList<HashMap<String, Object>> data) {
		super(data);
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
	public void onBindView(ViewBinding vb, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> source) {
		ItemMusicBangListBinding binding = (ItemMusicBangListBinding) vb;
		android.support.v4.media.ScreenHelpers.setItemText(item, "song_title", binding.name);
		android.support.v4.media.ScreenHelpers.setItemText(item, "song_singer", binding.content);
		// Shows a one-based rank, so position 0 reads 1.
		binding.text.setText(String.valueOf(position + 1));
		binding.name.setTextColor(ContextCompat.getColor(context, R.color.color_onBackground));
		binding.content.setTextColor(ContextCompat.getColor(context, R.color.gray));
		binding.more.setOnClickListener(view -> onMoreClick(position, view, this, item));
	}
	
	public int getSelection(){
		return selected;
	}
	
	/**
	 * Redraws only the previously selected row and the new one, and does nothing when the position
	 * is already selected.
	 */
	@SuppressLint("NotifyDataSetChanged")
	public void setSelection(int position){
		if (selected != position) {
			notifyItemChanged(selected);
			selected = position;
			notifyItemChanged(position);
		}
	}
	
	public void setOnMoreClickListener(OnMoreClickListener listener) {
		onMoreClickListener = listener;
	}
	
	/**
	 * The registered listener must be a ClickHolder whose source is a MusicQqSearchTask, or the
	 * casts throw ClassCastException. The query sends num=50, the holder's index as n and the
	 * title passed through Uri.encode, so a title of a b goes out as a%20b. While a VPN is active,
	 * no dialog is shown and no request is sent.
	 */
	public static void onMoreClick(int position, View view, MusicQqAdapter adapter, HashMap<String, Object> item) {
		if (adapter.onMoreClickListener != null) {
			ClickHolder holder = (ClickHolder) adapter.onMoreClickListener;
			MusicQqSearchTask anonymousClass3 = (MusicQqSearchTask) holder.source;
			MusicQqActivity musicQqActivity = anonymousClass3.this$0;
			if (!AppUtils.isVpnActive()) {
				AppUtils.showLoadingDialog(musicQqActivity.context);
				HttpRequest request = new HttpRequest();
				request.url = MusicQqActivity.getApiBase(musicQqActivity) + "&type=json&num=50&n=" + holder.index + "&msg=" + Uri.encode(String.valueOf(item.get("song_title")));
				request.execute().enqueue(new QqSearchCallback(anonymousClass3));
			}
		}
	}
}
