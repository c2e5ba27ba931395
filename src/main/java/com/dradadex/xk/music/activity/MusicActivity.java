package com.dradadex.xk.music.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.app.htrjk20261998.R;
import com.dradadex.xk.adapter.ViewPager2Adapter;
import com.dradadex.xk.base.BaseActivity;
import com.dradadex.xk.databinding.ActivityMusicBinding;
import com.dradadex.xk.databinding.DialogMusicPlayBinding;
import com.dradadex.xk.databinding.DialogSheetEditBinding;
import com.dradadex.xk.music.adapter.MusicBangListAdapter;
import com.dradadex.xk.music.fragment.MusicListFragment;
import com.dradadex.xk.music.fragment.MusicTwoFragment;
import com.dradadex.xk.music.fragment.PlayListAllFragment;
import com.dradadex.xk.music.service.MusicService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Kuwo music: a search box over three pages (the song list that searches, playlists and charts
 * fill; recommended playlists; all playlists by tag) and a sheet with the playing list.
 */
public class MusicActivity extends BaseActivity<ActivityMusicBinding> {
    /** The play queue as media items, handed to the media browser once it connects. */
    public static List<MediaBrowserCompat.MediaItem> mediaItemList = new ArrayList<>();
    /** The rows of the list that is playing. */
    public static ArrayList<HashMap<String, Object>> playList = new ArrayList<>();
    public MusicListFragment musicListFragment;
    private MediaBrowserCompat browser;
    private MediaControllerCompat controller;
    /** The player sheet, made when the first song is chosen; its play/pause button and the slider's progress. */
    private BottomSheetDialog sheet;
    private DialogMusicPlayBinding player;
    private PlaybackStateCompat state;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progress = this::showProgress;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        musicListFragment = new MusicListFragment();
        List<Fragment> fragments = Arrays.asList(musicListFragment, new MusicTwoFragment(), new PlayListAllFragment());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        String[] titles = {"歌曲", "推荐歌单", "全部歌单"};
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, i) -> tab.setText(titles[i])).attach();
        binding.searchLayout.setEndIconOnClickListener(v -> onActionClick(this, v));
        binding.fab.setOnClickListener(v -> showPlaylist(this, new BottomSheetDialog(this), playList, false));
        browser = new MediaBrowserCompat(this, new ComponentName(this, MusicService.class), new Connection(), null);
        browser.connect();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progress);
        if (sheet != null) sheet.dismiss();
        browser.disconnect();
        super.onDestroy();
    }

    /** Moves the slider with the playing song, once a second. */
    private void showProgress() {
        long at = state.getPosition() + SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime();
        player.seekbar.setValue(Math.max(0, Math.min(at, player.seekbar.getValueTo())));
        handler.postDelayed(progress, 1000);
    }

    /** Hands the queue over (QueueHandOverCallback) and follows the music service's session in the player sheet. */
    private final class Connection extends MediaBrowserCompat.ConnectionCallback {
        private final QueueHandOverCallback handOver = new QueueHandOverCallback();

        @Override
        public void onConnected() {
            handOver.onConnected();
            controller = new MediaControllerCompat(MusicActivity.this, browser.getSessionToken());
            MediaControllerCompat.setMediaController(MusicActivity.this, controller);
            controller.registerCallback(new PlayerSheet());
        }
    }

    /** Shows the song that plays: title, singer, progress; the button pauses and resumes, closing the sheet stops it. */
    private final class PlayerSheet extends MediaControllerCompat.Callback {
        @Override
        public void onMetadataChanged(MediaMetadataCompat song) {
            if (song == null) return;
            if (sheet == null) {
                player = DialogMusicPlayBinding.inflate(getLayoutInflater());
                sheet = new BottomSheetDialog(MusicActivity.this, R.style.BottomSheetEdit);
                sheet.setContentView(player.getRoot());
                sheet.setOnDismissListener(d -> controller.getTransportControls().stop());
                player.button1.setOnClickListener(v -> {
                    if (state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING) controller.getTransportControls().pause();
                    else controller.getTransportControls().play();
                });
                player.seekbar.addOnChangeListener((slider, value, fromUser) -> {
                    if (fromUser) controller.getTransportControls().seekTo((long) value);
                });
            }
            player.title.setText(song.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
            player.subTitle.setText(song.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
            long duration = song.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            player.seekbar.setValue(0);
            player.seekbar.setValueTo(Math.max(duration, 1));
            if (!sheet.isShowing()) sheet.show();
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat s) {
            state = s;
            if (player == null || s == null) return;
            handler.removeCallbacks(progress);
            boolean playing = s.getState() == PlaybackStateCompat.STATE_PLAYING;
            player.button1.setText(playing ? "暂停" : "播放");
            if (playing) handler.post(progress);
            if (s.getState() == PlaybackStateCompat.STATE_ERROR) Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show();
        }
    }

    /** Searches the typed song on the song list page. */
    public static void onActionClick(MusicActivity a, View v) {
        String name = String.valueOf(a.binding.searchEdit.getText()).trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(a.context, "输入不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        a.binding.viewPager.setCurrentItem(0);
        a.musicListFragment.SearchSong(name);
    }

    /**
     * Shows items in the sheet, songs or, in category mode, playlists. Below the list a playlist
     * id can be typed to load it.
     */
    public static void showPlaylist(MusicActivity a, BottomSheetDialog sheet, ArrayList items, boolean categoryMode) {
        DialogSheetEditBinding binding = DialogSheetEditBinding.inflate(a.getLayoutInflater());
        binding.title.setText((categoryMode ? "歌单" : "播放列表") + "（" + items.size() + "）");
        binding.rv.setAdapter(new MusicBangListAdapter(items));
        binding.play.setOnClickListener(v -> onSheetPlayClick(a, binding, sheet, v));
        binding.share.setOnClickListener(v -> onSheetShareClick(a, binding, sheet, v));
        binding.title.setOnClickListener(v -> onSheetOptionClick(a, sheet, v));
        binding.clear.setOnClickListener(v -> onSheetButtonClick(sheet, v));
        binding.close.setOnClickListener(v -> dismissSheet(sheet, v));
        sheet.setContentView(binding.getRoot());
        sheet.show();
    }

    public static void dismissSheet(BottomSheetDialog sheet, View v) {
        sheet.dismiss();
    }

    /** Loads the playlist whose id was typed into the song list page. */
    public static void onSheetPlayClick(MusicActivity a, DialogSheetEditBinding binding, BottomSheetDialog sheet, View v) {
        String id = String.valueOf(binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(a.context, "输入不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        sheet.dismiss();
        a.binding.viewPager.setCurrentItem(0);
        a.musicListFragment.getMusicList(id);
    }

    /** Shares the playing list as text, one "song - singer" line each. */
    public static void onSheetShareClick(MusicActivity a, DialogSheetEditBinding binding, BottomSheetDialog sheet, View v) {
        StringBuilder text = new StringBuilder();
        for (HashMap<String, Object> song : playList) {
            // Search rows spell their keys in capitals, list and chart rows in lower case.
            boolean lower = song.containsKey("name");
            text.append(song.get(lower ? "name" : "SONGNAME")).append(" - ").append(song.get(lower ? "artist" : "ARTIST")).append('\n');
        }
        sheet.dismiss();
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text.toString()).setType("text/plain");
        a.startActivity(Intent.createChooser(intent, "分享到"));
    }

    /** The title leads to the song list page. */
    public static void onSheetOptionClick(MusicActivity a, BottomSheetDialog sheet, View v) {
        sheet.dismiss();
        a.binding.viewPager.setCurrentItem(0);
    }

    /** Empties the playing list. It may be the song page's own list, so it is replaced, not cleared. */
    public static void onSheetButtonClick(BottomSheetDialog sheet, View v) {
        playList = new ArrayList<>();
        sheet.dismiss();
    }
}
