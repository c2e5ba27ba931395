package com.dradadex.xk.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.ItemIconSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.ScreenHelpers;

/**
 * Binds icon search results: "name" goes to the title and "show_svg" to an SVG image.
 */
public class IconSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
    public IconSearchAdapter(ArrayList<HashMap<String, Object>> items) {
        super(items);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemIconSearchBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        ItemIconSearchBinding view = (ItemIconSearchBinding) binding;
        ScreenHelpers.setItemText(item, "name", view.title);
        try {
            // A missing "show_svg" key is parsed as the text "null". When parsing throws, setSVG
            // is skipped and the image is cleared, so a recycled row shows no stale icon.
            SVG svg = SVG.getFromString(String.valueOf(item.get("show_svg")));
            view.img.setSVG(svg);
        } catch (SVGParseException e) {
            e.printStackTrace();
            view.img.setImageDrawable(null);
        }
    }


}
