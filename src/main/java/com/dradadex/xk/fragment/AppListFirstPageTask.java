package com.dradadex.xk.fragment;

import static app.download.AppUtils.substringBetween;

import android.view.View;
import android.webkit.WebSettings;

import com.dradadex.xk.databinding.FragmentAppListBinding;

import app.download.HeaderTask;
import http.HttpPostRequest;

import java.util.HashMap;

/**
 * The answer to the first GET of the route page (json is its URL): reads the request fields and
 * the folders, then posts for the files; AppListResponseCallback fills the list.
 */
public final class AppListFirstPageTask extends HeaderTask {
    public final AppListFragment fragment;
    public final AppListFragment val$fragment;
    public final FragmentAppListBinding binding;
    public final String json;

    AppListFirstPageTask(AppListFragment fragment, FragmentAppListBinding binding, String json) {
        super(1);
        this.fragment = fragment;
        val$fragment = fragment;
        this.binding = binding;
        this.json = json;
    }

    @Override
    public void onResult(int code, Object result) {
        String rjBody = (String) result;
        try {
            // bail out if the fragment has been detached meanwhile
            fragment.requireContext();
            // Every parameter comes from the script block that starts at "function
            // file(){". fragment.pg, t and k are not literal values there but the names of script
            // variables, so each is resolved by a second lookup of "<name> =" in the whole
            // body.
            String idd = substringBetween(rjBody, "function file(){", "隐藏");
            fragment.lx = substringBetween(idd, "'lx':", ",");
            fragment.fid = substringBetween(idd, "'fid':", ",");
            fragment.uid = substringBetween(idd, "'uid':'", "',");
            fragment.pg = substringBetween(rjBody, substringBetween(idd, "'pg':", ",") + " =", ";");
            fragment.rep = substringBetween(idd, "'rep':'", "',");
            fragment.t = substringBetween(rjBody, substringBetween(idd, "'t':", ",") + " = '", "'");
            fragment.k = substringBetween(rjBody, substringBetween(idd, "'k':", ",") + " = '", "'");
            fragment.up = substringBetween(idd, "'up':", ",");
            // Folder parsing has its own try, so a malformed folder block does not stop
            // the file request below.
            try {
                if (rjBody.contains("<div class=\"mbx mbxfolder\">")) {
                    String folder_out = substringBetween(rjBody, "<div class=\"mbx mbxfolder\">", "");
                    // Each piece of the split holds one folder's markup.
                    String[] folder_list = folder_out.split("<div class=\"mbx mbxfolder\">");
                    if (folder_list.length != 0) {
                        for (String s : folder_list) {
                            HashMap<String, Object> mapp = new HashMap<>();
                            mapp.put("ico", substringBetween(s, "background:url(", ")"));
                            mapp.put("name_all", substringBetween(s, "<div class=\"filename\">", "<div"));
                            mapp.put("id", substringBetween(s, "<a href=\"", "\""));
                            // Folders have no time, so this fixed caption fills that
                            // field.
                            mapp.put("time", "点击查看文件夹详情");
                            fragment.folder.add(mapp);
                        }
                        fragment.listmap.addAll(fragment.folder);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            HttpPostRequest postRequest = new HttpPostRequest();
            // Keeps the scheme and host of the route URL (text from "http" up to ".com/")
            // and replaces the path with filemoreajax.php.
            postRequest.url = "http" + substringBetween(json, "http", ".com/") + ".com/filemoreajax.php";
            postRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(fragment.context));
            postRequest.addParam("lx", fragment.lx);
            postRequest.addParam("fid", fragment.fid);
            postRequest.addParam("uid", fragment.uid);
            postRequest.addParam("pg", fragment.pg);
            postRequest.addParam("rep", fragment.rep);
            postRequest.addParam("t", fragment.t);
            postRequest.addParam("k", fragment.k);
            postRequest.addParam("up", fragment.up);
            postRequest.build().enqueue(new AppListResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Showing layout again reverses the hide in onRouteConfirmed after a failed load; the
        // refresh ends so that a route picked next can start one.
        fragment.context.runOnUiThread(() -> binding.layout.setVisibility(View.VISIBLE));
        binding.srl.finishRefresh(false);
    }
}
