/*
 * Builds a list whose first row is a header and whose other rows are playlist entries. Binding the
 * header sends an HTTP request for chart data and hands the reply to ResultHandler. ResultHandler
 * fills the header's inner RecyclerView with a MusicPlayListTwoAdapter, and the header's newGo
 * button switches MusicActivity's pager. Playlist rows show a name, a formatted listen count and a
 * picture from the item's img key.
 */
package com.dradadex.xk.music.adapter;

import android.support.v4.media.ScreenHelpers;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemMusicHeaderBinding;
import com.dradadex.xk.databinding.ItemMusicSonglistBinding;
import com.dradadex.xk.music.activity.MusicActivity;

import java.util.ArrayList;
import java.util.HashMap;

import json.Gson;

import app.download.HeaderTask;

import app.callback.ActionDispatcher;

import format.CountFormatter;

public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * Requires the adapter's context to be a MusicActivity; moves its view pager to index 2, the
     * third page.
     */
    public static void onNewGoClick(MusicPlayListAdapter a, View v) {
        ((MusicActivity) a.context).getBinding().viewPager.setCurrentItem(2);
    }
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        if (i==0){
            return ItemMusicHeaderBinding.class;
        }
        return ItemMusicSonglistBinding.class;
    }


    /**
     * Type equals position, so type 0, and with it the header layout, occurs only at position 0;
     * the header branch does not read the item map at that position.
     */
    @Override
    public int getItemViewType(int pos, HashMap<String, Object> item) {
        return pos;
    }

    @Override
    public void onBindView(ViewBinding b, HashMap<String, Object> item, int pos, int type, ArrayList<HashMap<String, java.lang.Object>> allData) {
        if (type == 0) {
            var binding = (ItemMusicHeaderBinding) b;
            binding.newGo.setOnClickListener(v -> onNewGoClick(this, v));
            // A fresh request is built and enqueued each time the header is bound, with the
            // device's default WebView user agent as User-Agent.
            var http = new http.HttpRequest();
            http.url = "http://wapi.kuwo.cn/api/pc/bang/list";
            http.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
            var thread = http.build();
            thread.enqueue(new ResultHandler(this, binding));
        }else {
            var binding = (ItemMusicSonglistBinding) b;
            ScreenHelpers.setItemText(item,"name",binding.name);
            // listencnt must hold an integer in int range; a missing or non-numeric value makes
            // parseInt throw NumberFormatException.
            binding.listencnt.setText(CountFormatter.formatCount(Integer.parseInt(String.valueOf(item.get("listencnt"))),false));
            android.support.v4.media.ViewHelpers.crossFade(
                            300,
                            true,
                            (RequestBuilder)((RequestBuilder) ((RequestBuilder) androidx.collection.ListHelpers.loadItemPicture(item, "img", com.bumptech.glide.Glide.with(context)))
                                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                                    .priority(Priority.IMMEDIATE))
                    .into(binding.image);
        }
    }

    public MusicPlayListAdapter(ArrayList<HashMap<String, java.lang.Object>> data) {
        super(data);
    }

    /** The answer to the header's chart request; it also takes the taps on the chart tiles. */
    public static class ResultHandler extends HeaderTask {
        public final MusicPlayListAdapter outer;
        private final ItemMusicHeaderBinding binding;

        ResultHandler(MusicPlayListAdapter outer, ItemMusicHeaderBinding binding) {
            super(1);
            this.outer = outer;
            this.binding = binding;
        }

        @Override
        public void onResult(int what, Object obj) {
            var result = (String) obj;
            // Worked shape: a reply {child:[{child:[A,B]}, ...]} yields renMap [A,B]; only the
            // first top-level entry's child list is used, so the top-level child list must not be
            // empty.
            var list = (HashMap) new Gson().fromJson(result, new HashMapTypeToken().type);
            // Each nested value is written back with toJson and read again with fromJson under a
            // token, so the next step gets it as a list of maps.
            var data = new Gson().toJson(list.get("child"));
            var child = (ArrayList) new Gson().fromJson(data, new ListTypeToken().type);
            var ren = ((HashMap) child.get(0)).get("child");
            ArrayList<HashMap<String, Object>> renMap = (ArrayList) new Gson().fromJson(new Gson().toJson(ren), new ChildListTypeToken().type);
            BaseAdapter adapter = new MusicPlayListTwoAdapter(renMap);
            adapter.setOnItemClickListener(new ActionDispatcher(27, this));
            // Keeps up to 99 off-screen tile views before they go to the recycled pool.
            binding.rv.setItemViewCacheSize(99);
            binding.rv.setAdapter(adapter);
        }

        @Override
        public void onError(Exception e) {

        }
    }

}
