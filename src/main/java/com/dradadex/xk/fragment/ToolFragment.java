package com.dradadex.xk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.UiHelpers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.app.htrjk20261998.R;
import com.dradadex.app.BuyerWeifareActivity;
import com.dradadex.app.GameActivity;
import com.dradadex.app.MusicKgActivity;
import com.dradadex.app.QqBindingActivity;
import com.dradadex.app.RandomBeautiesActivity;
import com.dradadex.app.ShortVideoActivity;
import com.dradadex.app.VideoParseActivity;
import com.dradadex.xk.activity.tools.MusicNeteaseActivity;
import com.dradadex.xk.activity.tools.MusicQqActivity;
import com.dradadex.xk.activity.tools.NewsActivity;
import com.dradadex.xk.adapter.Tool2Adapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.base.BaseFragment;
import com.dradadex.xk.databinding.FragmentToolBinding;
import com.dradadex.xk.movie.activity.MovieActivity;
import com.dradadex.xk.music.activity.MusicActivity;

import app.dispatch.ViewCallbackAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolFragment extends BaseFragment<FragmentToolBinding> {

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentToolBinding view, @NonNull final FragmentActivity activity) {
        ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put("title", "酷我音乐播放器");
        map.put("content", "会员音乐 无损音质\n免费听 免费下载");
        map.put("musicBack", "#FFE06965,#FFFCB189");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_kw));
        arrayList.add(map);
        map = new HashMap<>();
        map.put("title", "酷狗音乐播放器");
        map.put("content", "会员音乐 无损音质\n免费听 免费下载");
        map.put("musicBack", "#FF5B2D8F,#FF467CA0");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_kg));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "QQ音乐播放器");
        map.put("content", "会员音乐 无损音质\n免费听 免费下载");
        map.put("musicBack", "#11b14f,#f7c913");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_qq_music));
        arrayList.add(map);
        map = new HashMap<>();
        map.put("title", "网易云音乐播放器");
        map.put("content", "会员音乐 无损音质\n免费听 免费下载");
        map.put("musicBack", "#da2a13,#fef6f4");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_netease_music));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "随机美女视频");
        map.put("content", "沉鱼落雁 闭月羞花\n国色天香 花容月貌");
        map.put("musicBack", "#439f8a,#aa6ce9");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_mnsp));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "影视大全");
        map.put("content", "电视剧电影/等\n全网高清资源");
        map.put("musicBack", "#FFB65367,#FF531852");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_movie));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "小霸王游戏");
        map.put("content", "魂斗罗/拳皇/等等\n愿我们找回童年快乐");
        map.put("musicBack", "#35ade2,#a8daf3");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_game));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "影视解析");
        map.put("content", "解析爱奇艺\n腾讯/优酷等");
        map.put("musicBack", "#FF604687,#FF535F93");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_short));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "短视频解析");
        map.put("content", "快手/抖音等\n短视频去水印");
        map.put("musicBack", "#FF0079FE,#FF01B9FF");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_video));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "每日早报");
        map.put("content", "每天60秒\n读懂世界");
        map.put("musicBack", "#f5b051,#faddb3");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_news));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "Q绑查询");
        map.put("content", "查询QQ\n绑定的手机号");
        map.put("musicBack", "#6ec090,#c5e6d3");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_qbcx));
        arrayList.add(map);
        
        map = new HashMap<>();
        map.put("title", "买家福利秀");
        map.put("content", "随机买家\n福利秀投票");
        map.put("musicBack", "#e69cb5,#f4d4df");
        map.put("icon", ContextCompat.getDrawable(context, R.drawable.icon_flx));
        arrayList.add(map);

        final BaseAdapter adapter = new Tool2Adapter(arrayList);

        adapter.setOnItemClickListener(new ViewCallbackAdapter(8, this, activity));

        view.rv.setItemViewCacheSize(999);
        view.rv.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
    }

    // Entry point used by the item click listener.
    public static void onItemClick(ToolFragment fragment, FragmentActivity activity, View view, HashMap map, int position) {
        fragment.openToolActivity(activity, view, map, position);
    }

    private void openToolActivity(final FragmentActivity activity, View view, HashMap map, int position) {
        Intent activityIntent;
        if (UiHelpers.valueEquals(map, "title", "酷我音乐播放器")) {
            activityIntent = new Intent(activity, MusicActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "酷狗音乐播放器")) {
            activityIntent = new Intent(activity, MusicKgActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "QQ音乐播放器")) {
            activityIntent = new Intent(activity, MusicQqActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "网易云音乐播放器")) {
            activityIntent = new Intent(activity, MusicNeteaseActivity.class);
        }else if (UiHelpers.valueEquals(map, "title", "影视大全")) {
            activityIntent = new Intent(activity, MovieActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "影视解析")) {
            activityIntent = new Intent(activity, VideoParseActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "短视频解析")) {
            activityIntent = new Intent(activity, ShortVideoActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "每日早报")) {
            activityIntent = new Intent(activity, NewsActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "小霸王游戏")) {
            activityIntent = new Intent(activity, GameActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "Q绑查询")) {
            activityIntent = new Intent(activity, QqBindingActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "买家福利秀")) {
            activityIntent = new Intent(activity, BuyerWeifareActivity.class);
        } else if (UiHelpers.valueEquals(map, "title", "随机美女视频")) {
            activityIntent = new Intent(activity, RandomBeautiesActivity.class);
        } else {
            return;
        }
        startActivity(activityIntent);
    }
}
