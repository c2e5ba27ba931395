/*
 * Shows sniffed video entries in a RecyclerView, reusing the image-list layout binding. onInitView
 * builds a VideoSniffAdapter over listmap with a slide-up add animation. Other code then adds
 * entries through addImages and clears them through removeDataAll. Both delegate to the adapter
 * field, so they need onInitView to have run first.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.adapter.VideoSniffAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffVideoFragment extends BaseFragment<FragmentSniffImageBinding> {
  
  private VideoSniffAdapter videoSniffAdapter;
  private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  @Override
  public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity fragmentActivity) {
    SlideInUpAnimator slideInUpAnimator = new SlideInUpAnimator();
    slideInUpAnimator.setAddDuration(200);
    binding.rv.setItemAnimator(slideInUpAnimator);
    // A cache this large keeps almost every scrolled-off row view, so rows coming back into sight
    // are not rebound.
    binding.rv.setItemViewCacheSize(9999);
    videoSniffAdapter = new VideoSniffAdapter(listmap);
    videoSniffAdapter.setOnItemClickListener(SniffVideoFragment::onItemClick);
    binding.rv.setAdapter(videoSniffAdapter);
  }
  
  private static void onItemClick(View view, HashMap<String, Object> map, int integer) {
    
  }
  
  @Override
  public void lazyLoad() {
    
  }

  @SuppressLint("NotifyDataSetChanged")
  public void addImages(HashMap<String, Object> map) {
    // Despite its name, this forwards a video entry map to the video adapter.
    videoSniffAdapter.addData(map);
  }

  public void removeDataAll() {
    videoSniffAdapter.removeDataAll();
  }
}
