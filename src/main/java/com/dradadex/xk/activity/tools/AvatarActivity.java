package com.dradadex.xk.activity.tools;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityAvatarBinding;
import com.dradadex.xk.fragment.AvatarFragament;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import app.download.AppUtils;
import app.download.HeaderTask;
import http.HttpRequest;

/** One tab per avatar category; each tab is an AvatarFragament listing that category's avatars. */
public class AvatarActivity extends BaseActivity<ActivityAvatarBinding> {
    static final String API = "http://service.picasso.adesk.com/v1/avatar/category";

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "头像大全", "精选头像 单击可下载");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        if (AppUtils.isVpnActive()) {
            return;
        }
        AppUtils.showLoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = API;
        request.execute().enqueue(new CategoryHandler(this));
    }

    /** Reads {"res":{"category":[{id, name}]}} into the tabs. */
    static class CategoryHandler extends HeaderTask {
        final AvatarActivity outer;

        CategoryHandler(AvatarActivity outer) {
            super(1);
            this.outer = outer;
        }

        @Override
        public void onResult(int code, Object body) {
            AppUtils.loadingDialog.dismiss();
            try {
                HashMap<String, Object> map = new Gson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {}.getType());
                HashMap<String, Object> res = new Gson().fromJson(new Gson().toJson(map.get("res")), new TypeToken<HashMap<String, Object>>() {}.getType());
                ArrayList<HashMap<String, Object>> categories = new Gson().fromJson(new Gson().toJson(res.get("category")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                outer.binding.viewpager.setAdapter(new Pages(outer.getSupportFragmentManager(), categories));
                outer.binding.viewpager.setOffscreenPageLimit(categories.size());
                outer.binding.tabs.setupWithViewPager(outer.binding.viewpager);
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Exception e) {
            AppUtils.loadingDialog.dismiss();
        }
    }

    static class Pages extends FragmentPagerAdapter {
        private final ArrayList<HashMap<String, Object>> categories;

        Pages(FragmentManager manager, ArrayList<HashMap<String, Object>> categories) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.categories = categories;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return new AvatarFragament(String.valueOf(categories.get(position).get("id")));
        }

        @Override
        public int getCount() {
            return categories.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return String.valueOf(categories.get(position).get("name"));
        }
    }
}
