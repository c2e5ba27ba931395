/*
 * Shows sniffed image entries in a RecyclerView. onInitView builds an ImageSniffAdapter over
 * listmap and attaches it with a slide-up add animation. Other code then pushes entries in through
 * addImages and clears them with removeDataAll. Both of those call the adapter field, so
 * onInitView must have run first or the adapter is still null.
 */
package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.adapter.ImageSniffAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentSniffImageBinding;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class SniffImageFragment extends BaseFragment<FragmentSniffImageBinding> {
  
  private ImageSniffAdapter imageSniffAdapter;
  private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

  @Override
  public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity fragmentActivity) {
    SlideInUpAnimator slideInUpAnimator = new SlideInUpAnimator();
    slideInUpAnimator.setAddDuration(200);
    binding.rv.setItemAnimator(slideInUpAnimator);
    // A cache this large keeps almost every scrolled-off row view, so rows scrolled back into
    // sight are not rebound.
    binding.rv.setItemViewCacheSize(9999);
    imageSniffAdapter = new ImageSniffAdapter(listmap);
    imageSniffAdapter.setOnItemClickListener(SniffImageFragment::onItemClick);
    binding.rv.setAdapter(imageSniffAdapter);
  }
  
  private static void onItemClick(View view, HashMap<String, Object> map, int integer) {
    
  }
  
  @Override
  public void lazyLoad() {
    
  }

  @SuppressLint("NotifyDataSetChanged")
  public void addImages(HashMap<String, Object> map) {
    // Each call hands one entry map to the adapter, which owns the insertion and its slide-up
    // animation.
    imageSniffAdapter.addData(map);
  }

  public void removeDataAll() {
    imageSniffAdapter.removeDataAll();
  }
}
