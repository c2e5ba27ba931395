package callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dradadex.app.AppDetailsActivity;
import com.dradadex.app.LanzouFolderActivity;
import com.dradadex.xk.base.BaseAdapter;

import java.util.HashMap;

import app.download.AppUtils;

/**
 * Item click of a Lanzou folder list (kind 7): a sub-folder opens in LanzouFolderActivity, a plain
 * link opens outside, a file opens AppDetailsActivity. Links are rebuilt on the host of the
 * shown folder's url.
 */
public final class ItemClickListener implements BaseAdapter.OnItemClick {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, HashMap<String, Object> item, int position) {
        Activity activity = (Activity) view.getContext();
        String time = String.valueOf(item.get("time"));
        String host = "http" + AppUtils.substringBetween(String.valueOf(activity.getIntent().getStringExtra("url")), "http", ".com/") + ".com/";
        if (time.contains("\u6587\u4ef6\u5939")) {
            Intent intent = new Intent(activity, LanzouFolderActivity.class);
            intent.putExtra("url", host + item.get("id"));
            intent.putExtra("position", activity.getIntent().getIntExtra("position", 0));
            activity.startActivity(intent);
        } else if (String.valueOf(item.get("size")).equals("null")) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(item.get("url")))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(activity, AppDetailsActivity.class);
            intent.putExtra("title", String.valueOf(item.get("name_all")).replace(".apk", ""));
            intent.putExtra("size", String.valueOf(item.get("size")));
            intent.putExtra("time", time);
            intent.putExtra("image", "https://image.woozooo.com/image/ico/" + item.get("ico"));
            intent.putExtra("url", host + item.get("id"));
            activity.startActivity(intent);
        }
    }
}
