package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradadex.xk.databinding.FragmentAvatarBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import json.JsonFormatException;

/**
 * The answer to a further page of avatars: appends it to the list.
 */
public final class AvatarMoreTask extends app.download.HeaderTask {
    public final AvatarFragament owner;
    public final FragmentAvatarBinding val$viewBinding;

    AvatarMoreTask(AvatarFragament owner, FragmentAvatarBinding viewBinding) {
        super(1);
        this.owner = owner;
        val$viewBinding = viewBinding;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResult(int status, Object response) {
        String responseBody = (String) response;

        try {
            owner.map = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {}.getType());
            owner.map = new Gson().fromJson(new Gson().toJson(owner.map.get("res")), new TypeToken<HashMap<String, Object>>() {}.getType());
            owner.listmap1 = new Gson().fromJson(new Gson().toJson(owner.map.get("avatar")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

            // New items are appended to owner.listmap, the list handed to the current adapter.
            owner.listmap.addAll(owner.listmap1);

            TransitionManager.beginDelayedTransition(val$viewBinding.rv, new AutoTransition());
            // The range starts at the old size. With 30 loaded and 30 new, start=30 and
            // count=30.
            Objects.requireNonNull(val$viewBinding.rv.getAdapter()).notifyItemRangeInserted(owner.listmap.size() - owner.listmap1.size(), owner.listmap1.size());
            val$viewBinding.srl.finishLoadMore(true);

        } catch (JsonFormatException e) {
            e.printStackTrace();
            owner.skip -= 30;
            val$viewBinding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onError(Exception exception) {
        owner.skip -= 30;
        val$viewBinding.srl.finishLoadMore(false);
    }
}
