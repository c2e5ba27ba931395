/*
 * Sends song searches, songlist loads and chart loads as asynchronous HTTP requests, each answered
 * by its own task object that is given this fragment. A search turns on the refresh layout's
 * load-more, whose listener fetches the next 30-row page through searchSongHelper. MoreResult
 * parses that page and appends it to listmap, the row list the RecyclerView adapter is notified
 * about. pageNo is shared state: each new search resets it to 0, each page request raises it
 * first, and a failed page lowers it again. Songlist and chart loads ask for up to 1000 rows in
 * one page and turn load-more off.
 */
package com.dradadex.xk.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMusicListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import gson.Gson;
import gson.JsonParseException;
import app.download.AppUtils;
import app.download.HeaderTask;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {
    private int pageNo = 0;
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views in the cache, so rows scrolled back into view are
        // reused without being bound again.
        binding.rv.setItemViewCacheSize(9999);
    }

    public void SearchSong(String name){
        AppUtils.showLoadingDialog(context);
        pageNo = 0;
        http.HttpRequest request = new http.HttpRequest();
        // Asks for page 0 with 30 rows. Uri.encode escapes the name so spaces or '&' cannot break
        // the query; for example, "a b" becomes "a%20b".
        request.url = "https://search.kuwo.cn/r.s?client=kt&pn="+pageNo+"&rn=30&all="+android.net.Uri.encode(name)+"&vipver=1&ft=music&encoding=utf8&rformat=json&mobi=1";
        request.newCall().enqueue(new SongSearchTask(this));
        binding.srl.setEnableLoadMore(true);
        // This is a setter, so each search replaces the earlier listener, and load-more then
        // continues the latest name.
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            searchSongHelper(this, name, refreshLayout);
        });
    }

    // Loads the next page of search results and appends it to the list
    public static void searchSongHelper(MusicListFragment f, String name, final RefreshLayout refreshLayout){
        // Raised before the URL is built, so the first load-more after a search asks for pn=1.
        f.pageNo++;
        http.HttpRequest request = new http.HttpRequest();
        request.url = "https://search.kuwo.cn/r.s?client=kt&pn="+f.pageNo+"&rn=30&all="+android.net.Uri.encode(name)+"&vipver=1&ft=music&encoding=utf8&rformat=json&mobi=1";
        // Created as an inner instance of f, so its handlers update f's listmap, pageNo and
        // binding.
        request.newCall().enqueue(f.new MoreResult());
    }

    public void getMusicList(String id){
        AppUtils.showLoadingDialog(context);
        http.HttpRequest request = new http.HttpRequest();
        // rn=1000 fetches the whole list at once, which is why load-more is switched off below.
        request.url = "https://mobilist.kuwo.cn/list.s?type=songlist&id="+id+"&pn=0&rn=1000";
        request.newCall().enqueue(new SongListTask(this));
        binding.srl.setEnableLoadMore(false);
    }

    public void getBangList(String id){
        AppUtils.showLoadingDialog(context);
        http.HttpRequest request = new http.HttpRequest();
        request.url = "http://kbangserver.kuwo.cn/ksong.s?from=pc&type=bang&id="+id+"&pn=0&rn=1000";
        request.newCall().enqueue(new ChartTask(this));
        binding.srl.setEnableLoadMore(false);
    }

    /** The rows shown; raw, as the play handlers read them as plain maps. */
    public static ArrayList getListmap(MusicListFragment f) {
        return f.listmap;
    }

    /**
     * Returns the same list object as getListmap, so a change made through either one shows in
     * both.
     */
    public static ArrayList getSongList(MusicListFragment f) {
        return f.listmap;
    }

    /** The fragment whose songlist rows' "more" was tapped. */
    public static final class ResultHandler {
        public final MusicListFragment outer;

        ResultHandler(MusicListFragment outer) {
            this.outer = outer;
        }
    }

    /** The answer to a load-more of the search results. */
    private class MoreResult extends HeaderTask {
        MoreResult() {
            super(1);
        }

        @Override
        public void onResult(int i, Object o) {
            String json = (String) o;
            try{
                Gson gson=new Gson();
                // The body is read as a map, and then "abslist" is turned back into JSON and
                // parsed as a list of maps. If a step yields null, a later call throws
                // NullPointerException, which the catch treats like bad JSON.
                HashMap<String, Object> map=gson.fromJson(json, new MapTypeToken2().type);
                ArrayList<HashMap<String, Object>> maps=gson.fromJson(gson.toJson(map.get("abslist")), new ListTypeToken3().type);
                // Started before the data changes, so the inserted rows animate.
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                listmap.addAll(maps);
                // The insert starts at the old size. For example, with 30 rows and 30 new ones,
                // size is 60, so rows 30 to 59 are reported.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - maps.size(),maps.size());
                // Ends the footer animation once parsing is done, reporting whether it succeeded.
                binding.srl.finishLoadMore(true);
            }
            catch(JsonParseException | NullPointerException e){
                e.printStackTrace();
                // Undoes the raise from searchSongHelper, so the next load-more asks for the same
                // page again.
                pageNo--;
                binding.srl.finishLoadMore(false);
            }
        }

        @Override
        public void onError(Exception e) {
            // Same rollback as a parse failure: the page is retried on the next load-more, and the
            // footer reports failure.
            pageNo--;
            binding.srl.finishLoadMore(false);
        }
    }

}
