package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.download.AppUtils;
import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Looping;
import testing.Main;
import testing.Views;

/** The search screen: cloud-drive search per 软件分类 entry, game search per category, a result's details. */
@RunWith(RobolectricTestRunner.class)
public class SearchAppTest {
    /** The extra the games tab hands over: the game API's categories. */
    private static final String CATEGORIES = "[{\"id\":1,\"name\":\"休闲益智\",\"badge_count\":1},{\"id\":2,\"name\":\"动作冒险\",\"badge_count\":1}]";
    private StandIn standIn;

    @Before
    public void config() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        Main.splash();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    /** Types the words, presses the keyboard's search key, picks the dialog row and taps 搜索. */
    private static SearchAppActivity search(Intent intent, String words, int row) throws InterruptedException {
        SearchAppActivity search = Robolectric.buildActivity(SearchAppActivity.class, intent).setup().get();
        search.binding.searchText.setText(words);
        search.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("选择分类", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        shadowOf(dialog.getListView()).performItemClick(row);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Looping.until(() -> search.binding.rv.getAdapter() != null && !AppUtils.loadingDialog.isShowing());
        return search;
    }

    @Test
    public void cloudDriveSearchListsTheMatchingFilesOfTheCategoryAndOpensTheirDetails() throws Exception {
        SearchAppActivity search = search(new Intent(), "扫", 0);
        String rows = Views.texts(search.binding.rv);
        assertTrue(rows, rows.contains("扫码助手") && rows.contains("文档扫描") && !rows.contains("手电筒"));
        assertTrue(standIn.log.contains("POST https://pan.example.com/search/s.php"));
        Views.row(search.binding.rv, 1).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("文档扫描", details.getStringExtra("title"));
        assertEquals("https://pan.example.com/i7a12", details.getStringExtra("url"));
    }

    @Test
    public void gameSearchListsTheMatchingGamesOfTheCategoryWhoseDetailsShowTheGame() throws Exception {
        Intent intent = new Intent().putExtra("searchType", "game").putExtra("categories", CATEGORIES);
        SearchAppActivity search = search(intent, "数独", 0);
        assertTrue(standIn.log.contains("GET https://game-a.example/api/software/search-by-category/1?page=1&limit=10&search=%E6%95%B0%E7%8B%AC"));
        assertTrue(Views.texts(search.binding.rv).startsWith("数独大师|"));
        Views.row(search.binding.rv, 0).performClick();
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        Looping.until(() -> "数独大师".contentEquals(details.binding.name.getText()));
        assertEquals("每天一题，锻炼脑力。", details.binding.info.getText().toString());
    }

    @Test
    public void anEmptySearchOpensNoDialogAndAWordNotFoundListsNothing() throws Exception {
        SearchAppActivity search = Robolectric.buildActivity(SearchAppActivity.class).setup().get();
        search.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(ShadowDialog.getLatestDialog());
        SearchAppActivity none = search(new Intent(), "没有这个软件", 1);
        assertEquals(0, none.binding.rv.getAdapter().getItemCount());
    }
}
