package com.dradadex.xk.music.service;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import app.download.HeaderTask;
import http.HttpRequest;
import playback.BundleParser;

/**
 * Plays the Kuwo song lists: a media session whose controller the song lists reach under both of
 * their names (MusicConnection, PlaybackManager). play() starts the queue that a list has just
 * set, at its position, and the following songs after it; with no new queue it resumes.
 */
public class MusicService extends MediaBrowserServiceCompat {
    private MediaSessionCompat session;
    public final MediaPlayer player = new MediaPlayer();
    private List<MediaBrowserCompat.MediaItem> queue, seenSongs, seenSearch;
    private int index, current;
    private MediaMetadataCompat.Builder song;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "MusicService");
        session.setCallback(new SessionCallback());
        session.setActive(true);
        setSessionToken(session.getSessionToken());
        MediaControllerCompat controller = session.getController();
        musicplay.MusicConnection.getInstance().controller = controller;
        playlist.PlaybackManager.getInstance().mediaController = controller;
        seenSongs = musicplay.PlayQueue.getInstance().items;   // a queue set before this service is no new choice
        seenSearch = playlist.PlayQueue.getInstance().items;
        player.setOnPreparedListener(mp -> {
            session.setMetadata(song.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mp.getDuration()).build());
            mp.start();
            state(PlaybackStateCompat.STATE_PLAYING);
        });
        player.setOnCompletionListener(mp -> {
            if (index + 1 < queue.size()) {
                play(index + 1);
            } else {
                state(PlaybackStateCompat.STATE_STOPPED);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state(PlaybackStateCompat.STATE_ERROR);
            return true;
        });
    }

    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, Bundle rootHints) {
        return new BrowserRoot("root", null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> items = BundleParser.getInstance().mediaItemList;
        result.sendResult(items == null ? new ArrayList<>() : new ArrayList<>(items));
    }

    @Override
    public void onDestroy() {
        player.release();
        session.release();
        super.onDestroy();
    }

    private void state(int state) {
        current = state;
        long position = state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_PAUSED ? player.getCurrentPosition() : 0;
        session.setPlaybackState(new PlaybackStateCompat.Builder().setState(state, position, 1f)
                .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SEEK_TO).build());
    }

    /** Shows song I of the queue and asks Kuwo for its stream, as MusicOneFragment does, then plays it. */
    private void play(int i) {
        index = i;
        player.reset();
        MediaDescriptionCompat item = queue.get(i).getDescription();
        song = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, item.getMediaId())
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(item.getTitle()))
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(item.getSubtitle()));
        session.setMetadata(song.build());
        state(PlaybackStateCompat.STATE_BUFFERING);
        HttpRequest req = new HttpRequest();
        req.url = "http://antiserver.kuwo.cn/anti.s?response=url&rid=MUSIC_" + item.getMediaId() + "&type=convert_url3&br=128kmp3&from=web&t=1678507435&httpsStatus=1&reqId=87e511b1-48e1-11eb-adc3-bdfbd8d9306e";
        req.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
        req.newCall().enqueue(new HeaderTask(1) {
            @Override
            public void onResult(int code, Object body) {
                try {
                    if (index != i) return;   // another song was chosen meanwhile
                    player.setDataSource(JsonParser.parseString((String) body).getAsJsonObject().get("url").getAsString());
                    player.prepareAsync();
                } catch (Exception e) {
                    state(PlaybackStateCompat.STATE_ERROR);
                }
            }

            @Override
            public void onError(Exception e) {
                if (index == i) state(PlaybackStateCompat.STATE_ERROR);
            }
        });
    }

    private class SessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            musicplay.PlayQueue songs = musicplay.PlayQueue.getInstance();
            playlist.PlayQueue search = playlist.PlayQueue.getInstance();
            if (songs.items != seenSongs) {
                queue = seenSongs = songs.items;
                play(songs.currentIndex);
            } else if (search.items != seenSearch) {
                queue = seenSearch = search.items;
                play(search.position);
            } else if (current == PlaybackStateCompat.STATE_PAUSED) {
                player.start();
                state(PlaybackStateCompat.STATE_PLAYING);
            }
        }

        @Override
        public void onPause() {
            if (player.isPlaying()) {
                player.pause();
                state(PlaybackStateCompat.STATE_PAUSED);
            }
        }

        @Override
        public void onStop() {
            index = -1;
            player.reset();
            state(PlaybackStateCompat.STATE_STOPPED);
        }

        @Override
        public void onSeekTo(long pos) {
            if (current == PlaybackStateCompat.STATE_PLAYING || current == PlaybackStateCompat.STATE_PAUSED) {
                player.seekTo((int) pos);
                state(current);
            }
        }
    }
}
