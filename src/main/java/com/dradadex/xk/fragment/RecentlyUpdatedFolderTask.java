package com.dradadex.xk.fragment;

import android.webkit.WebSettings;

/**
 * The answer to the GET of the 最近更新 folder page: reads the request fields out of its script
 * and posts them to the host's filemoreajax.php; RecentlyUpdatedCallback fills the list.
 */
public final class RecentlyUpdatedFolderTask extends Helpers.HeaderTask {
    public final OneFragment this$0;
    public final String val$url;

    RecentlyUpdatedFolderTask(OneFragment fragment, String url) {
        super(1);
        this$0 = fragment;
        val$url = url;
    }

    @Override
    public void onResult(int id, Object response) {
        String body = (String) response;
        try {
            // requireContext throws once the fragment is detached. Each check sends the
            // parse into the catch instead of posting with a dead fragment.
            this$0.requireContext();
            String function = Helpers.AppUtils.substringBetween(body, "function file(){", "隐藏");
            this$0.requireContext();
            String lx = Helpers.AppUtils.substringBetween(function, "'lx':", ",");
            this$0.requireContext();
            String fid = Helpers.AppUtils.substringBetween(function, "'fid':", ",");
            this$0.requireContext();
            String uid = Helpers.AppUtils.substringBetween(function, "'uid':'", "',");
            this$0.requireContext();
            this$0.requireContext();
            // The 'pg' value in the script is a variable name, and its value is read where
            // the body assigns it. For example, 'pg':pgs, makes this return the text
            // between "pgs =" and the next ";". The same applies to 't' and 'k' below.
            String post = Helpers.AppUtils.substringBetween(body,
                    Helpers.AppUtils.substringBetween(function, "'pg':", ",") + " =", ";");
            this$0.requireContext();
            String url2 = Helpers.AppUtils.substringBetween(function, "'rep':'", "',");
            this$0.requireContext();
            this$0.requireContext();
            String url3 = Helpers.AppUtils.substringBetween(body,
                    Helpers.AppUtils.substringBetween(function, "'t':", ",") + " = '", "'");
            this$0.requireContext();
            this$0.requireContext();
            String url4 = Helpers.AppUtils.substringBetween(body,
                    Helpers.AppUtils.substringBetween(function, "'k':", ",") + " = '", "'");
            this$0.requireContext();
            String sign = Helpers.AppUtils.substringBetween(function, "'up':", ",");

            Net.HttpPostRequest postFormData = new Net.HttpPostRequest();
            // Keeps the text from the first "http" through the first ".com/". The scheme
            // and host of urls[0] are therefore reused, and only the path is replaced.
            String url = "http" + Helpers.AppUtils.substringBetween(val$url, "http", ".com/") + ".com/filemoreajax.php";
            postFormData.url = url;

            postFormData.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this$0.context));
            postFormData.addParam("lx", lx);
            postFormData.addParam("fid", fid);
            postFormData.addParam("uid", uid);
            postFormData.addParam("pg", post);
            postFormData.addParam("rep", url2);
            postFormData.addParam("t", url3);
            postFormData.addParam("k", url4);
            postFormData.addParam("up", sign);

            postFormData.build().execute(new RecentlyUpdatedCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        this$0.context.runOnUiThread(new androidx.activity.HideRecentlyCardTask(16, this));
    }
}
