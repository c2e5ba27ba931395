/*
 * On the first lazy load, shows the loading dialog and requests the playlist tag list, sending the
 * default WebView user agent. The reply goes to a PlaylistTagsTask given this fragment. The
 * fragments and strings lists start empty and nothing in this class adds to them.
 */
package com.dradadex.xk.music.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentPlaylistAllBinding;

import java.util.ArrayList;

import app.download.AppUtils;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {
    ArrayList<Fragment> fragments = new ArrayList<>();
    ArrayList<String> strings = new ArrayList<>();

    @Override
    public void lazyLoad() {
        getRcmTagList();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity activity) {

    }

    public void getRcmTagList(){
        AppUtils.showLoadingDialog(context);
        http.HttpRequest request = new http.HttpRequest();
        request.url = "https://wapi.kuwo.cn/api/pc/classify/playlist/getTagList";
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must run while the fragment is attached.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        request.newCall().enqueue(new PlaylistTagsTask(this));
    }
}
