package com.dradadex.xk.fragment;

import android.annotation.SuppressLint;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dradadex.xk.adapter.AvatarAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.FragmentAvatarBinding;
import java.util.ArrayList;
import java.util.HashMap;

import json.JsonFormatException;

/**
 * The answer to the first page of avatars; a tap on one saves it (see the holder kind 18).
 */
public final class AvatarFirstPageTask extends app.download.HeaderTask {
    public final AvatarFragament owner;
    public final FragmentAvatarBinding val$viewBinding;

    AvatarFirstPageTask(AvatarFragament owner, FragmentAvatarBinding viewBinding) {
        super(1);
        this.owner = owner;
        val$viewBinding = viewBinding;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onResult(int status, Object response) {
        String responseBody = (String) response;
        // The indicator is finished before parsing, so a parse failure still stops it.
        val$viewBinding.srl.finishRefresh(true);
        try {
            // The body is read in three steps: the top object, its "res" object, then its
            // "avatar" array. Each nested value is written back to JSON so it can be read
            // as a typed map or list.
            owner.map = new Gson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {}.getType());
            owner.map = new Gson().fromJson(new Gson().toJson(owner.map.get("res")), new TypeToken<HashMap<String, Object>>() {}.getType());
            owner.listmap = new Gson().fromJson(new Gson().toJson(owner.map.get("avatar")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

            TransitionManager.beginDelayedTransition(val$viewBinding.rv, new AutoTransition());

            // A new adapter replaces the old one, so pages loaded earlier are discarded.
            BaseAdapter adapter = new AvatarAdapter(owner.listmap);
            adapter.setOnItemClickListener(new androidx.activity.result.ScreenCallbackDispatcher(18, this));
            val$viewBinding.rv.setAdapter(adapter);

        } catch (JsonFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception exception) {
        val$viewBinding.srl.finishRefresh(false);
    }
}
