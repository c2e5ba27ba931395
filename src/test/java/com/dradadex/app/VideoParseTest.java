package com.dradadex.app;

import static com.dradadex.app.MediaToolsTest.choose;
import static com.dradadex.app.MediaToolsTest.copy;
import static com.dradadex.app.MediaToolsTest.played;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.dradadex.xk.activity.tools.PlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sniffer.VideoSniffer;
import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Tools;
import xyz.doikki.videoplayer.player.VideoView;

/** 短视频解析 and 影视解析 with its parse browser, down to the URL handed to the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoParseTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        MediaToolsTest.config();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private boolean asked(String prefix) {
        return standIn.log.stream().anyMatch(l -> l.startsWith(prefix));
    }

    /** The page the sniffer's hidden WebView was handed. */
    private static WebView sniffing(VideoSniffer sniffer) {
        return ReflectionHelpers.getField(sniffer, "webView");
    }

    /**
     * What the WebView would do with the page (no page runs under Robolectric): fetch it from the stand-in
     * and request the video its player names, through the sniffer's client.
     */
    private static void pageRequestsItsVideo(WebView web) throws Exception {
        String page;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher src = Pattern.compile("<video[^>]* src=\"([^\"]+)\"").matcher(page);
        if (!src.find()) return;
        Uri video = Uri.parse(src.group(1));
        shadowOf(web).getWebViewClient().shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() { return video; }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shortVideoPlaysTheVideoOfThePastedLinkOnBothInterfaces() throws Exception {
        copy("复制打开抖音，看看【小鱼的作品】 https://v.douyin.example/abc");
        ShortVideoActivity parse = Tools.open("短视频去水印", ShortVideoActivity.class);
        parse.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        parse.binding.fab.performClick();
        Looping.until(() -> played(parse.binding.videoview) != null);
        assertTrue(asked("GET https://api.example/short-video?url=%E5%A4%8D%E5%88%B6"));
        assertTrue(played(parse.binding.videoview).matches("https://files\\.example/video/\\w+\\.mp4"));
        assertEquals(View.VISIBLE, parse.binding.linear.getVisibility());
        String first = played(parse.binding.videoview);
        parse.binding.button1.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) parse.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, clip.getPrimaryClip().getItemAt(0).getText().toString());
        parse.binding.button2.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView snack = parse.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("已添加到下载列表", snack.getText().toString());

        shadowOf(parse).clickMenuItem(0);
        choose(1);
        ReflectionHelpers.setField(parse.binding.videoview, "mUrl", null);
        parse.binding.fab.performClick();
        Looping.until(() -> played(parse.binding.videoview) != null);
        assertTrue(asked("POST https://api.example/short-video"));
        assertEquals(first, played(parse.binding.videoview));   // the same link gives the same video
        parse.binding.videoview.startFullScreen();
        parse.onBackPressed();   // leaves full screen only
        assertFalse(parse.binding.videoview.isFullScreen());
        assertFalse(parse.isFinishing());
    }

    @Test
    public void shortVideoWithAnEmptyPasteAsksForALink() throws Exception {
        copy("");
        ShortVideoActivity parse = Tools.open("短视频去水印", ShortVideoActivity.class);
        parse.binding.textInputLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        parse.binding.fab.performClick();
        assertEquals("输入不能为空", String.valueOf(parse.binding.textInputLayout.getError()));
        assertFalse(asked("GET https://api.example/short-video"));
    }

    @Test
    public void shortVideoTellsWhenTheInterfaceAnswersWithNoVideo() throws Exception {
        ShortVideoActivity parse = Tools.open("短视频去水印", ShortVideoActivity.class);
        parse.binding.textInputEditText.setText("没有链接的分享文字");
        parse.binding.fab.performClick();
        Looping.until(() -> "解析失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(played(parse.binding.videoview));
        assertEquals(View.INVISIBLE, parse.binding.linear.getVisibility());
        assertTrue(parse.binding.textInputLayout.isShown());
    }

    @Test
    public void videoParsePlaysTheVideoTheInterfacePageLoadsAndItsDrawersSetSpeedAndScale() throws Exception {
        VideoParseActivity parse = MediaToolsTest.card(VideoParseActivity.class);
        parse.binding.textInputEditText.setText("https://web.example/movie/film/1");
        parse.binding.fab.performClick();
        WebView web = sniffing(parser.VideoParser.instance);
        assertEquals("https://api.example/parse?line=1&url=https://web.example/movie/film/1", shadowOf(web).getLastLoadedUrl());
        pageRequestsItsVideo(web);
        assertEquals("解析成功", ShadowToast.getTextOfLatestToast());
        assertTrue(played(parse.binding.videoview).matches("https://files\\.example/video/\\w+\\.mp4"));

        parse.findViewById(R.id.speed).performClick();
        View speed = ShadowDialog.getLatestDialog().findViewById(R.id.cardview4);
        speed.performClick();
        TextView chosen = ShadowDialog.getLatestDialog().findViewById(R.id.textview4);
        TextView normal = ShadowDialog.getLatestDialog().findViewById(R.id.textview2);
        assertEquals(Color.parseColor("#5187f4"), chosen.getCurrentTextColor());
        assertEquals(Color.WHITE, normal.getCurrentTextColor());

        parse.findViewById(R.id.proportion).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cardview2).performClick();
        assertEquals(VideoView.SCREEN_SCALE_16_9, (int) ReflectionHelpers.getField(parse.binding.videoview, "mCurrentScreenScaleType"));
        parse.binding.videoview.startFullScreen();
        parse.onBackPressed();   // leaves full screen only
        assertFalse(parse.binding.videoview.isFullScreen());
        assertFalse(parse.isFinishing());
    }

    @Test
    public void videoParseTellsWhenTheInterfacePageHasNoVideo() throws Exception {
        VideoParseActivity parse = MediaToolsTest.card(VideoParseActivity.class);
        parse.binding.textInputEditText.setText("movie-name");
        parse.binding.fab.performClick();
        pageRequestsItsVideo(sniffing(parser.VideoParser.instance));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("解析失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(played(parse.binding.videoview));
    }

    @Test
    public void aMovieSiteOpensInTheParseBrowserWhoseVideoPlaysInThePlayer() throws Exception {
        VideoParseActivity parse = MediaToolsTest.card(VideoParseActivity.class);
        parse.binding.moviesRv.measure(0, 0);
        parse.binding.moviesRv.layout(0, 0, 1080, 1920);
        parse.binding.moviesRv.getChildAt(1).performClick();
        Intent site = shadowOf(parse).getNextStartedActivity();
        assertEquals("https://web.example/movie/film", site.getStringExtra("网址"));
        VideoParseBrowserActivity browser = Robolectric.buildActivity(VideoParseBrowserActivity.class, site).setup().get();
        WebView page = ReflectionHelpers.<com.just.agentweb.AgentWeb>getField(browser, "mAgentWeb").getWebView();
        assertEquals("https://web.example/movie/film", shadowOf(page).getLastLoadedUrl());

        shadowOf(browser).clickMenuItem(1);
        AlertDialog apis = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("解析线路二", apis.getListView().getAdapter().getItem(1));
        choose(1);
        WebView web = sniffing(VideoSniffer.instance);
        assertEquals("https://api.example/parse?line=2&url=https://web.example/movie/film", shadowOf(web).getLastLoadedUrl());
        pageRequestsItsVideo(web);
        AlertDialog how = (AlertDialog) ShadowDialog.getLatestDialog();
        String video = ((TextView) how.findViewById(android.R.id.message)).getText().toString();
        assertTrue(video.matches("https://files\\.example/video/\\w+\\.mp4"));
        how.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent play = shadowOf(browser).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertFalse(play.getBooleanExtra("islive", true));
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        assertEquals(video, played(player.binding.videoview));
    }
}
