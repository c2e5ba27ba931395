package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.app.htrjk20261998.R;
import com.dradadex.xk.fragment.StickerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Routes;
import standin.StandIn;
import testing.Looping;
import testing.Views;

/** The keyword search (SearchActivity without a "url"): a source row searches the typed keyword there. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private static Fragment shown(SearchActivity search) {
        return search.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void aSourceRowListsWhatTheTypedKeywordFindsThere() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.binding.keyword.setText("熊猫");
        Views.row(search.binding.switchRv, 3).performClick();   // 表情包
        Looping.until(() -> shown(search) instanceof StickerFragment && ((StickerFragment) shown(search)).binding.rv.getAdapter() != null);
        assertEquals(2, ((StickerFragment) shown(search)).binding.rv.getAdapter().getItemCount());
        assertTrue(standIn.log.contains("GET https://www.dbbqb.com/api/search/json?start=0&w=%E7%86%8A%E7%8C%AB"));
    }

    @Test
    public void aRotationKeepsTheShownSourceWithItsKeyword() throws Exception {
        org.robolectric.android.controller.ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        screen.get().binding.keyword.setText("熊猫");
        Views.row(screen.get().binding.switchRv, 3).performClick();   // 表情包
        Looping.until(() -> shown(screen.get()) instanceof StickerFragment && ((StickerFragment) shown(screen.get())).binding.rv.getAdapter() != null);
        standIn.log.clear();
        screen.recreate();
        Looping.until(() -> shown(screen.get()) instanceof StickerFragment && ((StickerFragment) shown(screen.get())).binding.rv.getAdapter() != null);
        assertEquals(2, ((StickerFragment) shown(screen.get())).binding.rv.getAdapter().getItemCount());
        assertTrue(standIn.log.contains("GET https://www.dbbqb.com/api/search/json?start=0&w=%E7%86%8A%E7%8C%AB"));
    }

    @Test
    public void withoutAKeywordARowAsksForOne() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Views.row(search.binding.switchRv, 0).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertNull(shown(search));
    }
}
