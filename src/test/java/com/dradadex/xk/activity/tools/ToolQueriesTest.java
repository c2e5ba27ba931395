package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.download.AppUtils;
import standin.Routes;
import standin.StandIn;
import testing.Looping;
import testing.ToolPage;
import testing.Tools;

/** The tools that answer what the user types or picks: garbage sorting, picture link, QQ privileges, page source, Kuaishou. */
@RunWith(RobolectricTestRunner.class)
public class ToolQueriesTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    @Test
    public void rubbishShowsTheKindAndTheThingsFound() throws Exception {
        RubbishActivity rubbish = Tools.open("垃圾分类查询", RubbishActivity.class);
        Tools.query(rubbish.binding.textInputLayout, "塑料");
        Looping.until(() -> rubbish.binding.cardview.getVisibility() == View.VISIBLE);
        assertEquals("可回收物", rubbish.binding.textview1.getText().toString());
        assertEquals("塑料袋\n\n塑料瓶", rubbish.binding.textview2.getText().toString());
        assertEquals("POST https://api3.toolnb.com/tools/lajifenlei.json", standIn.log.get(0));
    }

    @Test
    public void rubbishWithNoResultShowsNoCard() throws Exception {
        RubbishActivity rubbish = Tools.open("垃圾分类查询", RubbishActivity.class);
        Tools.query(rubbish.binding.textInputLayout, "石头");
        Looping.until(() -> !AppUtils.loadingDialog.isShowing());
        assertEquals(View.GONE, rubbish.binding.cardview.getVisibility());
    }

    @Test
    public void pictureUrlUploadsThePickedPictureAndShowsItsLink() throws Exception {
        PictureUrlActivity picture = Tools.open("图片转链接", PictureUrlActivity.class);
        File png = new File(picture.getCacheDir(), "cat.png");
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        picture.binding.button1.performClick();
        Intent pick = shadowOf(picture).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        shadowOf(picture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertEquals(png.getPath(), picture.binding.path.getText().toString());
        picture.binding.button2.performClick();
        Looping.until(() -> picture.binding.textview.length() > 0);
        assertTrue(picture.binding.textview.getText().toString().matches("https://img\\.example/sogou/\\w+/cat\\.png"));
    }

    @Test
    public void qqPrivilegeShowsTheAccountAndItsPrivileges() throws Exception {
        QqPrivilegeActivity qq = Tools.open("QQ业务查询", QqPrivilegeActivity.class);
        Tools.query(qq.binding.textInputLayout, "10001");
        assertEquals(2, Tools.rows(qq.binding.rv));
        assertEquals("小鱼儿", qq.binding.name.getText().toString());
        List<String> shown = Tools.texts(qq.binding.rv);
        assertTrue(shown.toString(), shown.containsAll(List.of("QQ会员", "到期时间：2027-03-01", "QQ音乐绿钻", "到期时间：2027-01-15")));
        assertEquals("GET https://api.kit9.cn/api/qq_privilege/api.php?qq=10001", standIn.log.get(0));
    }

    @Test
    public void qqWithoutPrivilegesSaysSo() throws Exception {
        QqPrivilegeActivity qq = Tools.open("QQ业务查询", QqPrivilegeActivity.class);
        Tools.query(qq.binding.textInputLayout, "99999");
        Looping.until(() -> "未开通任何业务".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, qq.binding.constraint.getVisibility());
    }

    @Test
    public void webCodeShowsThePageSourceAndOpensOnce() throws Exception {
        Activity from = Tools.from();
        app.dialog.ToolLauncher.launchTool(from, "网页获源");
        WebCodeActivity web = Tools.follow(from, WebCodeActivity.class);
        assertEquals(null, shadowOf(from).getNextStartedActivity());
        Tools.query(web.binding.textInputLayout, "https://web.example/about");
        Looping.until(() -> web.binding.text.length() > 0);
        assertTrue(web.binding.text.getText().toString().contains("<p>页面 /about</p>"));
        Tools.query(web.binding.textInputLayout, "");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, standIn.log.size());
    }

    @Test
    public void kuaishouFollowsTheSharedLinkAndPlaysTheVideoItFinds() throws Exception {
        ShortVideoWebActivity video = Robolectric.buildActivity(ShortVideoWebActivity.class, ToolPage.start("快手去水印", ShortVideoWebActivity.class)).setup().get();
        Tools.query(video.binding.textInputLayout, "我拍的小猫 https://v.kuaishou.com/KsMine77 复制打开快手");
        Looping.until(() -> shadowOf(video.binding.webView).getLastLoadedUrl() != null);
        String page = shadowOf(video.binding.webView).getLastLoadedUrl();
        assertEquals("https://www.kuaishou.com/short-video/KsMine77", page);
        assertEquals("GET https://v.kuaishou.com/KsMine77", standIn.log.get(0));
        // The page view reports the page's HTML once loaded (WebView pages do not run under Robolectric).
        shadowOf(video.binding.webView).getWebViewClient().onPageFinished(video.binding.webView, page);
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        shadowOf(video.binding.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(html));
        Looping.until(() -> ReflectionHelpers.getField(video.binding.videoview, "mUrl") != null);
        assertEquals("https://files.example/kuaishou/KsMine77.mp4", ReflectionHelpers.getField(video.binding.videoview, "mUrl"));
        assertEquals(View.VISIBLE, video.binding.linear.getVisibility());
        assertFalse(AppUtils.loadingDialog.isShowing());
    }
}
