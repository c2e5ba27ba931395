/*
 * Shows a list of web entries passed in at construction, with each tap opening the entry's link.
 * The list is kept in a field and also in the arguments bundle; `onInitView` reloads the field
 * from that bundle, so it is restored when the system rebuilds the fragment. `lazyLoad` binds the
 * list to an `InformListAdapter` with an animated layout change.
 */
package com.dradadex.xk.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.dradadex.app.BrowserActivity;
import com.dradadex.xk.adapter.InformListAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentRecyclerBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class RecyclerFragment extends BaseFragment<FragmentRecyclerBinding> {
    private ArrayList<HashMap<String, Object>> webs;

    /** For the system, which rebuilds the fragment after a rotation or a restore and then hands it its arguments. */
    public RecyclerFragment() {
        this(null);
    }

    public RecyclerFragment(ArrayList<HashMap<String, Object>> webs) {
        this.webs = webs;
        Bundle arguments = new Bundle();
        // The list travels as a `Serializable`. Every value stored in the maps must also be
        // serializable, or saving the fragment's state fails.
        arguments.putSerializable("webs", webs);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentRecyclerBinding binding, FragmentActivity context) {
        // After a rebuild the field is null until this line runs. Arguments, when present, always
        // replace the field.
        if (getArguments() != null) webs = (ArrayList<HashMap<String, Object>>) getArguments().getSerializable("webs");
    }

    @Override
    public void lazyLoad() {
        try {
            TransitionSet set = new AutoTransition();
            // `beginDelayedTransition` must come before the adapter is set so the resulting layout
            // change is animated.
            TransitionManager.beginDelayedTransition(binding.getRoot(), set);
            BaseAdapter baseAdapter = new InformListAdapter(webs);
            baseAdapter.setOnItemClickListener((view, map, position) -> {
                openListItem(this, view, map, position);
            });
            binding.rv.setAdapter(baseAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void openListItem(RecyclerFragment fragment, View v, HashMap<String, Object> item, int position) {
        fragment.doOpenListItem(v, item, position);
    }

    private void doOpenListItem(View v, HashMap<String, Object> item, int position) {
        // Uses the same rule as the home screen: 内置 opens `BrowserActivity`, anything else goes to
        // an external `ACTION_VIEW`.
        if (androidx.activity.result.UiHelpers.valueEquals(item, "打开方式", "内置")) {
            Context context = v.getContext();
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("标题", String.valueOf(item.get("标题")));
            intent.putExtra("网址", String.valueOf(item.get("链接")));
            startActivity(intent);
        } else {
            try {
                Uri uri = Uri.parse(String.valueOf(item.get("链接")));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
