package com.dradadex.xk.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dradadex.xk.base.BaseAdapter;

import download.PixelScanner;

import java.util.HashMap;

// Used either as a pixel callback (Bitmap, int[] pixels, image width)
// or as an item click listener (FourFragment, AlertDialog, int).
public final class IconChoiceHandler implements BaseAdapter.OnItemClickListener, PixelScanner.PixelCallback {
    public final Object first;
    public final Object second;
    public final int number;
    public IconChoiceHandler(int number, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.number = number;
    }
    @Override
    public void onPixel(int x, int y, int a, int r, int g, int b) {
        // In this mode, first must be a Bitmap and second an int[] holding at least number ×
        // height entries. Otherwise the casts or the index fail.
        Bitmap bitmap = (Bitmap) first;
        int[] pixels = (int[]) second;
        int i = bitmap.getPixel(x, y);
        int bt = Color.red(i);
        int bg = Color.green(i);
        int bb = Color.blue(i);
        // Scales each channel so that the reference values r, g, b map to full intensity
        pixels[y * number + x] = Color.argb(255, Math.min(255, (int) (255 / ((float) r / bt))), Math.min(255, (int) (255 / ((float) g / bg))), Math.min(255, (int) (255 / ((float) b / bb))));
    }
    @Override
    public void onItemClick(View view, int position, Object o) {
        // In this mode, first and second must be a FourFragment and an AlertDialog, or the casts
        // throw.
        FourFragment.applyIconChoice((FourFragment) first, (AlertDialog) second, number, view, (HashMap<String, Object>) o, position);
    }
}
