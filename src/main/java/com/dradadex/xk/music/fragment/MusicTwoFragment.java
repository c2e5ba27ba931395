package com.dradadex.xk.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;
import com.dradadex.xk.music.MusicActivity;
import com.dradadex.xk.music.MusicListActivity;
import com.dradadex.xk.music.adapter.MusicPlayListAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import gson.Gson;
import reflect.TypeToken;
import app.download.AppUtils;
import app.download.HeaderTask;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    @Override
    public void lazyLoad() {
        // The dialog opened here is closed by getPlayList's callback on success or error.
        AppUtils.showLoadingDialog(context);
        getPlayList("new");
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
    }

    public void getPlayList(String order){
        http.HttpRequest request = new http.HttpRequest();
        // Asks for page pn=1 with up to 99 playlists, sorted by the given order.
        request.url = "http://wapi.kuwo.cn/api/pc/classify/playlist/getRcmPlayList?pn=1&rn=99&order="+order;
        // Sends the device's default WebView user agent as the request header.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.newCall().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int i, Object o) {
                String json = (String) o;
                AppUtils.loadingDialog.dismiss();
                Gson gson=new Gson();
                HashMap<String, Object> map=gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {}.type);
                HashMap<String, Object> map2 = gson.fromJson(gson.toJson(map.get("data")), new TypeToken<HashMap<String, Object>>() {}.type);
                // Two nested data levels: the playlists sit at data.data.
                ArrayList<HashMap<String, Object>> list = gson.fromJson(gson.toJson(map2.get("data")), new ListTypeToken().type);
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // A null placeholder at index 0 shifts every playlist down one, so 99 playlists
                // become 100 entries.
                list.add(0, null);
                MusicPlayListAdapter adapter = new MusicPlayListAdapter(list);
                adapter.setOnItemClickListener((v, hashMap, position) -> ((MusicActivity.ActivityStack)activity).changeActivityWithOptions(MusicListActivity.class, ((MusicActivity) activity).imageView, "image"));
                // Three columns per row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                gridLayoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
                // Caching span indexes stays correct only while each span size depends on position
                // alone.
                gridLayoutManager.getSpanSizeLookup().setSpanIndexCacheEnabled(true);
                binding.rv.setLayoutManager(gridLayoutManager);
                binding.rv.setAdapter(adapter);

            }

            @Override
            public void onError(Exception e) {
                AppUtils.loadingDialog.dismiss();
            }
        });
    }
}
