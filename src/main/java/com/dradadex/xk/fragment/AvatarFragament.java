package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradadex.xk.adapter.AvatarAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentAvatarBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 头像列表，支持下拉刷新与上拉加载
 */
public class AvatarFragament extends BaseFragment<FragmentAvatarBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1;
    private ArrayList<String> list;
    private String cid;
    private int skip;
    /**
     * cid goes into every request URL. skip is the offset of the next page and starts at 0.
     */
    public AvatarFragament(String cid) {
        this.cid = cid;
        listmap1 = new ArrayList<>();
        list = new ArrayList<>();
        skip = 0;
    }
    @Override
    public void onInitView(Bundle savedInstanceState,
                              FragmentAvatarBinding viewBinding,
                              FragmentActivity activity) {

        // Keeps up to 9999 off-screen item views cached, so avatars scrolled back into view are
        // not rebound.
        viewBinding.rv.setItemViewCacheSize(9999);
        viewBinding.srl.setOnRefreshListener(refreshLayout -> refresh(viewBinding, refreshLayout));
        viewBinding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(viewBinding, refreshLayout));
    }


    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener, so the first page is loaded through refresh().
        binding.srl.autoRefresh();
    }

    //刷新
    private void refresh(FragmentAvatarBinding viewBinding, RefreshLayout refreshLayout) {
        if(app.download.AppUtils.isVpnActive()){return;}
        // A refresh always restarts paging at offset 0.
        skip = 0;

        http.HttpRequest request = new http.HttpRequest();
        // limit=30 must match the step that loadMore adds to skip.
        request.url = "http://service.picasso.adesk.com/v1/avatar/avatar?cid=" + cid + "&limit=30&skip=" + skip + "&adult=false&first=0&order=new";
        request.send().enqueue(new app.download.HeaderTask(1) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResult(int status, Object response) {
                String responseBody = (String) response;
                // The indicator is finished before parsing, so a parse failure still stops it.
                viewBinding.srl.finishRefresh(true);
                try {
                    // The body is read in three steps: the top object, its "res" object, then its
                    // "avatar" array. Each nested value is written back to JSON so it can be read
                    // as a typed map or list.
                    map = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {}.getType());
                    map = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>() {}.getType());
                    listmap = new Gson().fromJson(new Gson().toJson(map.get("avatar")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

                    TransitionManager.beginDelayedTransition(viewBinding.rv, new AutoTransition());

                    // A new adapter replaces the old one, so pages loaded earlier are discarded.
                    BaseAdapter adapter = new AvatarAdapter(listmap);
                    adapter.setOnItemClickListener(new androidx.activity.result.ufeafufeb5u62aufedd(18, this));
                    viewBinding.rv.setAdapter(adapter);

                } catch (u62du642u62eu627.u633u64au642ufec9_2 e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception exception) {
                viewBinding.srl.finishRefresh(false);
            }
        });


    }

    //追加
    private void loadMore(FragmentAvatarBinding viewBinding, RefreshLayout refreshLayout) {
        if(app.download.AppUtils.isVpnActive()){return;}
        // The offset advances by the page size before the request: the second page uses skip=30,
        // the third 60.
        skip = skip + 30;

        http.HttpRequest request = new http.HttpRequest();
        request.url = "http://service.picasso.adesk.com/v1/avatar/avatar?cid=" + cid + "&limit=30&skip=" + skip + "&adult=false&first=1&order=new";
        request.send().enqueue(new app.download.HeaderTask(1) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResult(int status, Object response) {
                String responseBody = (String) response;

                viewBinding.srl.finishLoadMore(true);
                try {
                    map = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {}.getType());
                    map = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>() {}.getType());
                    listmap1 = new Gson().fromJson(new Gson().toJson(map.get("avatar")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

                    // New items are appended to listmap, the list handed to the current adapter.
                    listmap.addAll(listmap1);

                    TransitionManager.beginDelayedTransition(viewBinding.rv, new AutoTransition());
                    // The range starts at the old size. With 30 loaded and 30 new, start=30 and
                    // count=30. If no adapter has been set yet, this throws.
                    Objects.requireNonNull(viewBinding.rv.getAdapter()).notifyItemRangeChanged(listmap.size() - listmap1.size(), listmap1.size());

                } catch (u62du642u62eu627.u633u64au642ufec9_2 e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception exception) {
                viewBinding.srl.finishLoadMore(false);
            }
        });


    }



}
