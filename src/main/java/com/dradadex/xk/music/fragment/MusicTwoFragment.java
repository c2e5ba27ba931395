/*
 * On the first lazy load, shows the loading dialog and asks for up to 99 recommended playlists
 * ordered by "new". getPlayList can be called again with another order value, and each reply goes
 * to a PlaylistTask given this fragment.
 */
package com.dradadex.xk.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentMusicTwoBinding;

import app.download.AppUtils;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {
    @Override
    public void lazyLoad() {
        AppUtils.showLoadingDialog(context);
        getPlayList("new");
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
    }

    public void getPlayList(String order){
        http.HttpRequest request = new http.HttpRequest();
        request.url = "http://wapi.kuwo.cn/api/pc/classify/playlist/getRcmPlayList?pn=1&rn=99&order="+order;
        // Sends the device's default WebView user agent with the request.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.newCall().enqueue(new PlaylistTask(this));
    }
}
