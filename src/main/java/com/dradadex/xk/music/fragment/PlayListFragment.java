/*
 * Shows a paged two-column grid of playlists for the tag id in the fragment arguments, fetched 30
 * at a time from a web API. onInitView reads the id and wires the swipe layout's refresh and
 * load-more gestures to the static onRefresh and onLoadMore, and lazyLoad starts the first
 * refresh. onRefresh replaces listmap and builds a new grid and adapter, while onLoadMore appends
 * the next page to listmap and notifies that adapter. Both share the page counter, which is moved
 * back when a load fails so the next attempt asks for the same page. Tapping an item hands its id
 * to MusicActivity's song list.
 */
package com.dradadex.xk.music.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentPlaylistBinding;
import com.dradadex.xk.music.activity.MusicActivity;
import com.dradadex.xk.music.adapter.PlayListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import app.download.HeaderTask;
import http.HttpRequest;

public class PlayListFragment extends BaseFragment<FragmentPlaylistBinding> {
    /**
     * Last page number requested; onRefresh resets it and onLoadMore raises it before sending.
     */
    private int page=1;
    /**
     * Items the adapter shows; replaced on refresh and extended on load more, and click positions
     * index into it.
     */
    private ArrayList<HashMap<String,Object>> listmap=new ArrayList<>();
    /**
     * Holds only the most recent page from onLoadMore, used to size the inserted range.
     */
    private ArrayList<HashMap<String,Object>> listmap1=new ArrayList<>();
    /**
     * Tag id from the "id" argument, appended to every request URL; null if no arguments were
     * given.
     */
    private String id;

    /**
     * 重载列表
     */
    public static void onRefresh(PlayListFragment f, FragmentPlaylistBinding binding,RefreshLayout refreshLayout){
        // Restarting at 1 makes the next onLoadMore request pn=2.
        f.page=1;
        HttpRequest request=new HttpRequest();
        // Asks for page pn with rn=30 items; with page 1 and id 5 the query ends pn=1&rn=30&id=5.
        request.url="http://wapi.kuwo.cn/api/pc/classify/playlist/getTagPlayList?loginUid=0&loginSid=0&appUid=YOUR_APP_UID&pn="+f.page+"&rn=30&id="+f.id;
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(f.requireContext()));
        request.execute().enqueue(new HeaderTask(1) {
            @Override
            public void onError(Exception error) {
                // Only ends the spinner; listmap and the adapter stay as they were.
                binding.srl.finishRefresh(false);
            }

            @Override
            public void onResult(int code, Object result) {
                // Marked successful before parsing, so a body that fails below still ends as
                // success and the old list stays shown.
                binding.srl.finishRefresh(true);
                Gson gson=new Gson();
                Type mapType = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                ArrayList<HashMap<String,Object>> list;
                try {
                    // The body is nested as data inside data: each level is pulled out, written
                    // back to JSON and read again with the next type. A non-String result, a
                    // missing key or a wrong shape throws here or yields null.
                    HashMap<String,Object> map=gson.fromJson((String) result,mapType);
                    Type mapType1 = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    map=gson.fromJson(gson.toJson(map.get("data")),mapType1);
                    Type listType = new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType();
                    list=gson.fromJson(gson.toJson(map.get("data")),listType);
                } catch (RuntimeException e) {
                    return;
                }
                if (list==null) return;
                // Replaces rather than appends, so items from earlier load-more calls are
                // discarded.
                f.listmap=list;
                TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
                // A new grid and adapter are built on every refresh, replacing the earlier
                // adapter.
                GridLayoutManager gm=new GridLayoutManager(f.context,2);
                binding.rv.setLayoutManager(gm);
                PlayListAdapter uAdapter=new PlayListAdapter(f.listmap);
                uAdapter.setOnItemClickListener(new BaseAdapter.OnPositionViewClick() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        // This reads the field rather than a captured list, so items appended by
                        // onLoadMore are reachable.
                        HashMap<String,Object> map=f.listmap.get(position);
                        // Gson decodes JSON numbers as Double, so an id of 123.0 is passed on as
                        // "123". A non-numeric id throws here.
                        String id=String.valueOf((long)(double)map.get("id"));
                        // The playlist opens in the song list page of MusicActivity.
                        ((MusicActivity) f.requireActivity()).getBinding().viewPager.setCurrentItem(0);
                        ((MusicActivity) f.requireActivity()).musicListFragment.getMusicList(id);
                    }
                });
                // Once an adapter is set, onLoadMore stops discarding its results.
                binding.rv.setAdapter(uAdapter);
            }
        });
    }

    /**
     * 加载更多列表
     */
    public static void onLoadMore(PlayListFragment f, FragmentPlaylistBinding binding,RefreshLayout refreshLayout){
        // Pages sent run 1, 2, 3 and so on.
        f.page++;

        HttpRequest request=new HttpRequest();
        request.url="http://wapi.kuwo.cn/api/pc/classify/playlist/getTagPlayList?loginUid=0&loginSid=0&appUid=YOUR_APP_UID&pn="+f.page+"&rn=30&id="+f.id;
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(f.requireContext()));
        request.execute().enqueue(new HeaderTask(1) {
            @Override
            public void onError(Exception error) {
                // Undoes the increment so a retry asks for the same page; after page 1 and one
                // failed load, page is 1 again.
                f.page--;
                binding.srl.finishLoadMore(false);
            }

            @Override
            public void onResult(int code, Object result) {
                Gson gson=new Gson();
                Type mapType = new TypeToken<HashMap<String, Object>>() {
                }.getType();
                ArrayList<HashMap<String,Object>> more;
                try {
                    HashMap<String,Object> map1=gson.fromJson((String) result,mapType);
                    Type mapType1 = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    map1=gson.fromJson(gson.toJson(map1.get("data")),mapType1);
                    Type listType = new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType();
                    more=gson.fromJson(gson.toJson(map1.get("data")),listType);
                } catch (RuntimeException e) {
                    more=null;
                }
                // A bad body, or no adapter because no refresh has succeeded yet, counts as a
                // failed load and rolls the page back.
                if (more==null || binding.rv.getAdapter()==null) {
                    f.page--;
                    binding.srl.finishLoadMore(false);
                    return;
                }
                binding.srl.finishLoadMore(true);
                f.listmap1=more;
                TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
                f.listmap.addAll(f.listmap1);
                // Sets the view cache to the item count so every loaded row can stay cached.
                binding.rv.setItemViewCacheSize(f.listmap.size());
                // The adapter exists only after an onRefresh result. The range starts after the
                // old items: with 30 old and 30 new, it is 30 to 59.
                binding.rv.getAdapter().notifyItemRangeInserted(f.listmap.size()-f.listmap1.size(),f.listmap1.size());
            }
        });
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistBinding binding, FragmentActivity activity) {
        // Starts with a cache of 9999 views; onLoadMore later sets it to the item count.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments no listeners are attached, so refresh and load gestures send no
        // request.
        if(getArguments()!=null) {
            id = getArguments().getString("id");
            // The lambdas hand this fragment and binding to the static loaders, which reach page,
            // id and listmap through f.
            binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(this, binding, refreshLayout));

            binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(this, binding, refreshLayout));
        }
    }

    @Override
    public void lazyLoad() {
        // The zero delay fires the refresh listener at once, which runs onRefresh.
        binding.srl.autoRefresh(0);
    }
}
