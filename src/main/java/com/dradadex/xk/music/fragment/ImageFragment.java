/*
 * Shows a bitmap in the bound image view. setImage writes straight to binding.image, so it works
 * only once the view binding exists; neither lifecycle hook loads anything.
 */
package com.dradadex.xk.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding>{
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentImageBinding binding, FragmentActivity activity) {

    }

    /**
     * Replaces whatever bitmap the image view held before.
     */
    public void setImage(Bitmap bitmap){
        binding.image.setImageBitmap(bitmap);
    }
}
