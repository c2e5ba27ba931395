package com.dradadex.xk.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentPlaylistAllBinding;
import com.dradadex.xk.movie.adapter.MovieButtonAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import gson.Gson;
import gson.JsonParseException;
import reflect.TypeToken;
import app.download.AppUtils;
import app.download.HeaderTask;

public class PlayListAllFragment extends BaseFragment<FragmentPlaylistAllBinding> {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> strings = new ArrayList<>();

    @Override
    public void lazyLoad() {
        // Loading starts on first visibility, not at view creation.
        getRcmTagList();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPlaylistAllBinding binding, FragmentActivity activity) {

    }

    public void getRcmTagList(){
        AppUtils.showLoadingDialog(context);
        http.HttpRequest request = new http.HttpRequest();
        request.url = "https://wapi.kuwo.cn/api/pc/classify/playlist/getTagList";
        // requireContext throws if the fragment has detached by the time this runs.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
        request.newCall().enqueue(new HeaderTask(1) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResult(int i, Object o) {
                String json = (String) o;
                AppUtils.loadingDialog.dismiss();
                try{
                    Gson gson=new Gson();
                    HashMap<String, Object> map=gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {}.type);
                    ArrayList<HashMap<String, Object>> data = gson.fromJson(gson.toJson(map.get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.type);
                    // Only the second tag group is used; each of its entries becomes one page.
                    ArrayList<HashMap<String, Object>> str = gson.fromJson(gson.toJson(data.get(1).get("data")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.type);
                    // Fragments and titles are added at the same index, so a tag's position equals
                    // its page index.
                    for(int j = 0; j < str.size(); j++){
                        Bundle bundle = new Bundle();
                        // Each page gets its tag id through arguments, read back from the "id"
                        // key.
                        bundle.putString("id", String.valueOf(str.get(j).get("id")));
                        PlayListFragment playListFragment = new PlayListFragment();
                        playListFragment.setArguments(bundle);
                        fragments.add(playListFragment);
                        strings.add(String.valueOf(str.get(j).get("name")));
                    }
                    ViewPager2Adapter adapter = new ViewPager2Adapter(requireActivity(), fragments);
                    // Keeps up to three pages on each side of the current one alive.
                    binding.viewPager.setOffscreenPageLimit(3);
                    binding.viewPager.setAdapter(adapter);
                    // Swiping is disabled; pages change only through taps on the tag list.
                    binding.viewPager.setUserInputEnabled(false);
                    MovieButtonAdapter movieButtonAdapter = new MovieButtonAdapter(str);
                    // Jumps straight to the matching page without a scroll animation.
                    movieButtonAdapter.setOnItemClickListener((integer, o1, position) -> binding.viewPager.setCurrentItem(position, false));
                    // Highlights the first tag to match the pager's initial page 0.
                    movieButtonAdapter.setSelection(0);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    TransitionManager.beginDelayedTransition(binding.flRv, new AutoTransition());
                    binding.flRv.setLayoutManager(linearLayoutManager);
                    binding.flRv.setAdapter(movieButtonAdapter);
                }
                catch(JsonParseException | NullPointerException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                AppUtils.loadingDialog.dismiss();
            }
        });
    }
}
