/*
 * Image-load target that puts the loaded result into the img view of the owner's buyer activity
 * binding; clearing does nothing, so the view keeps its last bitmap.
 */
package com.dradadex.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradadex.xk.databinding.ActivityBuyerWeifareBinding;

import target.ImageTarget;
import transition.ImageTransition;

public final class BuyerImageTarget extends ImageTarget {

    public final BuyerImageHost owner;

    public BuyerImageTarget(BuyerImageHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable ImageTransition transition) {
        // The resource must be a Bitmap, or a ClassCastException is thrown here.
        Bitmap bitmap = (Bitmap) resource;
        ((ActivityBuyerWeifareBinding)owner.this$0.binding).img.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {}
}
