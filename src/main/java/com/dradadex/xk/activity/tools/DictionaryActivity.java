package com.dradadex.xk.activity.tools;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;

import com.dradadex.xk.adapter.DictionaryAdapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityDictionaryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.download.AppUtils;
import http.HttpRequest;
import toast.ToastUtils;
import util.UrlEncoder;

/**
 * Looks up a Chinese character (one entry) or a word (a list of entries) and lists the entries;
 * each entry's pronunciation can be played.
 */
public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {
    static final String API = "https://api.example/zidian/api.php";
    private ArrayList<HashMap<String, Object>> results = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> dataList = results;
    private HashMap<String, Object> map = new HashMap<>();
    private final ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private final MediaPlayer player = new MediaPlayer();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ToolScreens.bar(this, binding.toolbar, binding.ctl, "字典查询", "查询汉字与词语的释义");
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.textInputLayout.setHint("输入汉字或词语");
        binding.textInputLayout.setEndIconOnClickListener(view -> {
            String word = String.valueOf(binding.textInputEditText.getText()).trim();
            if (TextUtils.isEmpty(word)) {
                ToastUtils.showWarning(context, "请输入内容").show();
                return;
            }
            AppUtils.showLoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = API + "?word=" + UrlEncoder.encode(word);
            request.execute().enqueue(new DictionaryQueryTask(this));
        });
    }

    public static ArrayList<HashMap<String, Object>> getResults(DictionaryActivity a) {
        return a.results;
    }

    public static ArrayList<HashMap<String, Object>> getDataList(DictionaryActivity a) {
        return a.dataList;
    }

    public static void setDataList(DictionaryActivity a, ArrayList list) {
        a.dataList = list;
    }

    public static HashMap<String, Object> getMap(DictionaryActivity a) {
        return a.map;
    }

    public static void setMap(DictionaryActivity a, HashMap map) {
        a.map = map;
    }

    public static ArrayList<HashMap<String, Object>> getList(DictionaryActivity a) {
        return a.list;
    }

    public static MediaPlayer getPlayer(DictionaryActivity a) {
        return a.player;
    }

    public static MediaPlayer getMediaPlayer(DictionaryActivity a) {
        return a.player;
    }

    /** The entries now shown, whose "voices" are played. */
    public static List<HashMap<String, Object>> getVoices(DictionaryActivity a) {
        return ((DictionaryAdapter) a.binding.rv.getAdapter()).data;
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
