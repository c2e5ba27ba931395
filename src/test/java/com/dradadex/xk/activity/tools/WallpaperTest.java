package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.arialyy.aria.core.Aria;
import com.dradadex.app.DownActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Tools;

/**
 * 壁纸大全, 壁纸搜索 and 视频壁纸大全: categories, a category's pictures page by page and one saved from its
 * details, the search, a video handed to the player or saved by a long press.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        for (String dir : new String[] {"图片", "视频"}) new File(Environment.getExternalStorageDirectory(), "工具箱/" + dir).mkdirs();   // as MainActivity does
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    @Test
    public void aCategoryShowsItsWallpapersPageByPageAndSavesOne() throws Exception {
        WallpaperOneActivity one = Tools.open("壁纸大全", WallpaperOneActivity.class);
        assertEquals(3, Tools.rows(one.binding.rv));
        assertEquals(List.of("风景", "动物", "动漫"), Tools.texts(one.binding.rv));
        Tools.tapRow(one.binding.rv, 0);
        WallpaperTwoActivity two = Tools.follow(one, WallpaperTwoActivity.class);
        assertEquals("风景", two.binding.ctl.getTitle().toString());
        assertEquals(30, Tools.rows(two.binding.rv));
        two.binding.srl.autoLoadMore();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Looping.until(() -> two.binding.rv.getAdapter().getItemCount() == 35);
        assertTrue(standIn.log.contains("GET http://service.picasso.adesk.com/v1/vertical/category/201/vertical?limit=30&skip=30&order=new"));
        Tools.tapRow(two.binding.rv, 0);
        Intent details = shadowOf(two).getNextStartedActivity();
        assertEquals(Details2Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("风景壁纸 1", details.getStringExtra("name"));
        assertEquals("https://img.example/wp/201-1.png", details.getStringExtra("image"));
        Details2Activity detail = Robolectric.buildActivity(Details2Activity.class, details).setup().get();
        detail.binding.button1.performClick();
        assertEquals(DownActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        Looping.until(() -> Aria.download(detail).getFirstDownloadEntity("https://img.example/wp/201-1.png") != null, 10000);
    }

    @Test
    public void theSearchFindsWallpapersByKeywordOrNone() throws Exception {
        WallpaperOneActivity one = Tools.open("壁纸大全", WallpaperOneActivity.class);
        one.binding.toolbar.getMenu().performIdentifierAction(com.app.htrjk20261998.R.id.search, 0);
        WallpaperSearchActivity search = Tools.follow(one, WallpaperSearchActivity.class);
        search.binding.srl.autoLoadMore();   // before any search: nothing to add to
        Looping.until(() -> !search.binding.srl.isLoading());
        Tools.query(search.binding.textInputLayout, "猫");
        assertEquals(6, Tools.rows(search.binding.rv));
        assertTrue(standIn.log.contains("GET http://so.picasso.adesk.com/v1/search/vertical/resource/%E7%8C%AB"
                + "?limit=30&channel=nearme&adult=false&first=0&skip=0&order=new"));
        search.binding.textInputEditText.setText("汽车");   // typed, not searched: more of 猫 is asked for
        search.binding.srl.autoLoadMore();
        Looping.until(() -> standIn.log.contains("GET http://so.picasso.adesk.com/v1/search/vertical/resource/%E7%8C%AB"
                + "?limit=30&channel=nearme&adult=false&first=0&skip=30&order=new"));
        Tools.query(search.binding.textInputLayout, "汽车");
        Looping.until(() -> search.binding.rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aVideoCategoryListsItsVideosAndPlaysOrSavesOne() throws Exception {
        VideoWallpaperOneActivity one = Tools.open("视频壁纸大全", VideoWallpaperOneActivity.class);
        assertEquals(2, Tools.rows(one.binding.rv));
        Tools.tapRow(one.binding.rv, 1);
        VideoWallpaperTwoActivity two = Tools.follow(one, VideoWallpaperTwoActivity.class);
        assertEquals("城市", two.binding.ctl.getTitle().toString());
        assertEquals(3, Tools.rows(two.binding.rv));
        Tools.tapRow(two.binding.rv, 2);
        Intent play = shadowOf(two).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://files.example/videowp/302-3.mp4", play.getStringExtra("videoUrl"));
        two.binding.rv.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        assertEquals(DownActivity.class.getName(), shadowOf(two).getNextStartedActivity().getComponent().getClassName());
        Looping.until(() -> Aria.download(two).getFirstDownloadEntity("https://files.example/videowp/302-3.mp4") != null, 10000);
    }
}
