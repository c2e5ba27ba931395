/*
 * Shows avatars for one category id in a list with pull-to-refresh and load-more. The id is kept
 * both in a field and in the arguments Bundle, and onInitView reads it back from the Bundle, so an
 * instance rebuilt through the no-argument constructor still has it. lazyLoad triggers the refresh
 * listener registered in onInitView, so onInitView must run first. refresh resets the offset and
 * requests the first page, and loadMore steps the offset by 30. Each request is handed to a
 * separate callback class along with this fragment and the binding.
 */
package com.dradadex.xk.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentAvatarBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 头像列表，支持下拉刷新与上拉加载
 */
public class AvatarFragament extends BaseFragment<FragmentAvatarBinding> {
    HashMap<String, Object> map = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    ArrayList<HashMap<String, Object>> listmap1;
    private ArrayList<String> list;
    private String cid;
    /**
     * Item offset sent as skip: 0 after refresh, then 30, 60 and so on after each loadMore,
     * matching limit=30.
     */
    int skip;
    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public AvatarFragament() {
        this(null);
    }

    public AvatarFragament(String cid) {
        this.cid = cid;
        listmap1 = new ArrayList<>();
        list = new ArrayList<>();
        skip = 0;
        Bundle arguments = new Bundle();
        arguments.putString("cid", cid);
        setArguments(arguments);
    }
    @Override
    public void onInitView(Bundle savedInstanceState,
                              FragmentAvatarBinding viewBinding,
                              FragmentActivity activity) {
        // A rebuilt instance starts with a null cid field, so the Bundle value takes precedence.
        if (getArguments() != null) cid = getArguments().getString("cid");

        // Keeps up to 9999 off-screen item views cached rather than rebinding them when scrolled
        // back.
        viewBinding.rv.setItemViewCacheSize(9999);
        viewBinding.srl.setOnRefreshListener(refreshLayout -> refresh(viewBinding, refreshLayout));
        viewBinding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(viewBinding, refreshLayout));
    }

    @Override
    public void lazyLoad() {
        // Plays the refresh animation and fires the listener set in onInitView, which calls
        // refresh.
        binding.srl.autoRefresh();
    }

    // Entry points used by the dispatcher classes.
    public static void refresh(AvatarFragament fragment, FragmentAvatarBinding binding, RefreshLayout layout) {
        fragment.refresh(binding, layout);
    }

    public static void loadMore(AvatarFragament fragment, FragmentAvatarBinding binding, RefreshLayout layout) {
        fragment.loadMore(binding, layout);
    }

    //刷新
    private void refresh(FragmentAvatarBinding viewBinding, RefreshLayout refreshLayout) {
        // When a VPN is reported active, no request is sent, but finishRefresh still ends the
        // spinner.
        if(app.download.AppUtils.isVpnActive()){refreshLayout.finishRefresh();return;}
        // A refresh always restarts from the first item.
        skip = 0;

        http.HttpRequest request = new http.HttpRequest();
        request.url = "http://service.picasso.adesk.com/v1/avatar/avatar?cid=" + cid + "&limit=30&skip=" + skip + "&adult=false&first=0&order=new";
        // The request runs asynchronously, and AvatarFirstPageTask receives the fragment and
        // binding to handle the reply.
        request.send().enqueue(new AvatarFirstPageTask(this, viewBinding));

    }

    //追加
    private void loadMore(FragmentAvatarBinding viewBinding, RefreshLayout refreshLayout) {
        if(app.download.AppUtils.isVpnActive()){refreshLayout.finishLoadMore();return;}
        // Without an adapter the first page has not been shown yet, so load-more ends as failed.
        if(viewBinding.rv.getAdapter()==null){refreshLayout.finishLoadMore(false);return;}
        // The offset is advanced before the request is sent; for example, the first loadMore after
        // a refresh asks for skip=30.
        skip = skip + 30;

        http.HttpRequest request = new http.HttpRequest();
        // first=1 marks a follow-up page, unlike first=0 in refresh.
        request.url = "http://service.picasso.adesk.com/v1/avatar/avatar?cid=" + cid + "&limit=30&skip=" + skip + "&adult=false&first=1&order=new";
        request.send().enqueue(new AvatarMoreTask(this, viewBinding));

    }
}
