package com.dradadex.xk.fragment;

import static app.download.AppUtils.substringBetween;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;

import com.dradadex.xk.databinding.FragmentAppListBinding;

import app.download.HeaderTask;
import http.HttpPostRequest;


/**
 * The answer to a load-more GET of the route page: posts the next page number with the fields of
 * the last refresh; AppListResultCallback appends the rows.
 */
public final class AppListMoreTask extends HeaderTask {
    public final AppListFragment val$fragment;
    public final FragmentAppListBinding val$binding;
    public final String val$url;

    AppListMoreTask(AppListFragment fragment, FragmentAppListBinding binding, String url) {
        super(1);
        val$fragment = fragment;
        val$binding = binding;
        val$url = url;
    }

    @SuppressLint("NewApi")
    @Override
    public void onResult(int code, Object result) {
        String rjBody = (String) result;
        try {
            // bail out if the fragment has been detached meanwhile
            val$fragment.requireContext();
            substringBetween(rjBody, "function file(){", "隐藏");
            HttpPostRequest postRequest = new HttpPostRequest();
            postRequest.url = "http" + substringBetween(val$url, "http", ".com/") + ".com/filemoreajax.php";
            postRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(val$fragment.context));
            // Only pg differs from the first-page request. The other parameters are
            // reused from the last refresh.
            postRequest.addParam("lx", val$fragment.lx);
            postRequest.addParam("fid", val$fragment.fid);
            postRequest.addParam("uid", val$fragment.uid);
            postRequest.addParam("pg", val$fragment.pg);
            postRequest.addParam("rep", val$fragment.rep);
            postRequest.addParam("t", val$fragment.t);
            postRequest.addParam("k", val$fragment.k);
            postRequest.addParam("up", val$fragment.up);
            postRequest.build().enqueue(new AppListResultCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
    }
}
