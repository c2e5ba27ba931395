package com.dradadex.xk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Function;

import standin.Routes;
import standin.StandIn;
import testing.Looping;

/**
 * The keyword searches that no screen of the app hosts (wallpapers, stickers, huluxia apps and posts, VXAT
 * software, hczm1 tag wallpapers): each shown on its own, as a host would add it, lists what the keyword finds.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentsTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** The fragment shown in an activity; the number of rows it lists once its first answer is in. */
    private static <F extends Fragment> int rows(F fragment, Function<F, RecyclerView> rv) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Looping.until(() -> rv.apply(fragment).getAdapter() != null);
        return rv.apply(fragment).getAdapter().getItemCount();
    }

    @Test
    public void eachSearchListsWhatItsKeywordFinds() throws Exception {
        assertEquals(2, rows(new WallFragment("风景", true), f -> f.binding.rv));
        assertEquals(2, rows(new StickerFragment("熊猫"), f -> f.binding.rv));
        assertEquals(2, rows(new HlxAppFragment("我的世界"), f -> f.binding.rv));
        assertEquals(1, rows(new HlxSqAppFragment("王者"), f -> f.binding.rv));
        assertEquals(2, rows(new VxatAppFragment("MT"), f -> f.binding.rv));
        assertTrue(standIn.log.contains("GET https://www.dbbqb.com/api/search/json?start=0&w=%E7%86%8A%E7%8C%AB"));
    }

    @Test
    public void aSearchWithNoResultListsNothing() throws Exception {
        assertEquals(0, rows(new WallFragment("不存在", true), f -> f.binding.rv));
        assertEquals(0, rows(new HlxAppFragment("不存在"), f -> f.binding.rv));
    }

    @Test
    public void tagWallpapersLoadTheTagsFirstPage() throws Exception {
        HcWallFragment tag = new HcWallFragment("风景");
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tag).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://www.hczm1.com/tag-风景/1.html", shadowOf((WebView) ReflectionHelpers.getField(tag, "webView")).getLastLoadedUrl());
    }
}
