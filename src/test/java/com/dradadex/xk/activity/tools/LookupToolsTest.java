package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.htrjk20261998.R;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Find;
import testing.Looping;
import testing.Tools;

/** The tools that look a text up on a host: history, abbreviations, dictionary, translation, icons, games, avatars. */
@RunWith(RobolectricTestRunner.class)
public class LookupToolsTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    private static int rows(RecyclerView rv) throws InterruptedException {
        Looping.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0, 3000);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String clipboard(Context context) {
        return String.valueOf(((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void historyListsTodaysEventsAndATapShowsTheSummary() throws Exception {
        Calendar now = Calendar.getInstance();
        String md = (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        List<String[]> today = Routes.rows("api.txt", "history").stream().filter(h -> h[0].equals(md)).toList();
        HistoryActivity history = Tools.open("历史上的今天", HistoryActivity.class);
        assertEquals(today.size(), rows(history.binding.rv));
        // The first request to the history API (an earlier test's image download may still reach the stand-in).
        assertTrue(standIn.log.stream().filter(l -> l.contains("/lishi/")).findFirst().get()
                .endsWith("/lishi/api.php?month=" + md.replace("-", "&day=")));
        assertFalse(today.isEmpty());
        assertTrue(Tools.texts(history.binding.rv).contains(today.get(0)[2]));
        history.binding.rv.getChildAt(0).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(today.get(0)[4], ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void abbreviationListsItsMeaningsAndATapCopiesOne() throws Exception {
        AbbreviationActivity screen = Tools.open("拼音缩写查询", AbbreviationActivity.class);
        Tools.query(screen.binding.textInputLayout, "yyds");
        assertEquals(2, rows(screen.binding.rv));
        assertEquals(List.of("永远的神", "永远单身"), Tools.texts(screen.binding.rv));
        screen.binding.rv.getChildAt(1).performClick();
        assertEquals("永远单身", clipboard(screen));
        assertTrue(standIn.log.get(0).startsWith("POST https://lab.magiconch.com/api/nbnhhsh/guess"));
    }

    @Test
    public void anAbbreviationWithNoMeaningSaysSo() throws Exception {
        AbbreviationActivity screen = Tools.open("拼音缩写查询", AbbreviationActivity.class);
        Tools.query(screen.binding.textInputLayout, "qqqq");
        Looping.until(() -> "未查询到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, screen.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void dictionaryShowsACharacterAndListsTheWordsOfAText() throws Exception {
        DictionaryActivity screen = Tools.open("字典查询", DictionaryActivity.class);
        Tools.query(screen.binding.textInputLayout, "箱");
        assertEquals(1, rows(screen.binding.rv));
        String entry = Tools.texts(screen.binding.rv).get(0);
        assertTrue(entry, entry.contains("拼音：xiāng") && entry.contains("收藏衣物的方形器具。"));
        DataSource voice = DataSource.toDataSource("https://files.example/voice/xiang1.mp3");
        ShadowMediaPlayer.addMediaInfo(voice, new ShadowMediaPlayer.MediaInfo(800, 0));
        screen.binding.rv.getChildAt(0).findViewById(R.id.voice).performClick();
        Looping.until(() -> shadowOf(DictionaryActivity.getPlayer(screen)).getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(voice, shadowOf(DictionaryActivity.getPlayer(screen)).getDataSource());
        Tools.query(screen.binding.textInputLayout, "工具");
        Looping.until(() -> screen.binding.rv.getAdapter().getItemCount() == 2);
        assertTrue(Tools.texts(screen.binding.rv).get(1).contains("工具箱"));
    }

    @Test
    public void translationTranslatesIntoTheChosenLanguage() throws Exception {
        TranslationActivity screen = Tools.open("Google翻译", TranslationActivity.class);
        screen.binding.textInputEditText.setText("你好");
        screen.binding.button.performClick();
        Looping.until(() -> screen.binding.textview.getText().length() > 0);
        assertEquals("hello", screen.binding.textview.getText().toString());
        screen.binding.swap.performClick();
        assertEquals("自动检测无法交换", ShadowToast.getTextOfLatestToast());
        screen.binding.to.performClick();
        shadowOf((ListView) Find.first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class)).performItemClick(3);
        assertEquals("日语", screen.binding.to.getText().toString());
        screen.binding.button.performClick();
        Looping.until(() -> screen.binding.textview.getText().toString().equals("こんにちは"));
        assertTrue(standIn.log.toString(), standIn.log.get(standIn.log.size() - 1).contains("sl=auto&tl=ja&q=%E4%BD%A0%E5%A5%BD"));
    }

    @Test
    public void iconSearchListsTheMatchingIconsAndATapShowsOne() throws Exception {
        IconSearchActivity screen = Tools.open("图标库搜索", IconSearchActivity.class);
        Tools.query(screen.binding.textInputLayout, "猫");
        assertEquals(2, rows(screen.binding.rv));
        assertEquals(List.of("猫咪", "小猫头像"), Tools.texts(screen.binding.rv));
        screen.binding.rv.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Tools.texts(dialog.getWindow().getDecorView()).contains("猫咪"));
        dialog.findViewById(R.id.button2).performClick();
        assertTrue(clipboard(screen).contains("fill=\"#FF9800\""));
        Looping.until(() -> ((android.widget.ImageView) dialog.findViewById(R.id.image)).getDrawable() != null);
        dialog.findViewById(R.id.button1).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "工具箱/图片").listFiles((d, n) -> n.startsWith("Icon-"));
        assertEquals(1, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
    }

    @Test
    public void gameSearchListsTheGamesAndATapOpensTheGamePage() throws Exception {
        GameSearchActivity screen = Tools.open("小霸王游戏", GameSearchActivity.class);
        Tools.query(screen.binding.textInputLayout, "魂斗罗");
        assertEquals(2, rows(screen.binding.rv));
        assertEquals(List.of("魂斗罗", "魂斗罗2"), Tools.texts(screen.binding.rv));
        screen.binding.rv.getChildAt(1).performClick();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://www.yikm.net/play/contra2", String.valueOf(view.getData()));
    }

    @Test
    public void avatarsShowOneTabPerCategoryAndATapSavesOne() throws Exception {
        AvatarActivity screen = Tools.open("头像大全", AvatarActivity.class);
        Looping.until(() -> screen.binding.tabs.getTabCount() == 2);
        assertEquals("萌宠", String.valueOf(screen.binding.tabs.getTabAt(1).getText()));
        RecyclerView first = (RecyclerView) Find.first(screen.binding.viewpager, RecyclerView.class);
        assertEquals(3, rows(first));
        assertTrue(standIn.log.toString(), standIn.log.stream().anyMatch(l -> l.contains("/v1/avatar/avatar?cid=a1&limit=30&skip=0")));
        File dir = new File(Environment.getExternalStorageDirectory(), "工具箱/图片");
        assertTrue(dir.mkdirs());   // as MainActivity does at the start
        Looping.until(() -> first.getChildCount() > 0);
        first.getChildAt(0).performClick();
        String thumb = "https://img.example/avatar/cat-girl.png";
        DownloadEntity[] task = new DownloadEntity[1];
        Looping.until(() -> (task[0] = Aria.download(screen).getFirstDownloadEntity(thumb)) != null, 10000);
        assertTrue(task[0].getFilePath(), task[0].getFilePath().matches(dir + "/Image-\\d{4}(-\\d\\d){5}-\\d{3}\\.png"));
    }

    @Test
    public void emptyInputIsRefused() throws Exception {
        Class<?>[] screens = {AbbreviationActivity.class, DictionaryActivity.class, IconSearchActivity.class};
        String[] names = {"拼音缩写查询", "字典查询", "图标库搜索"};
        for (int i = 0; i < names.length; i++) {
            android.app.Activity screen = Tools.open(names[i], screens[i].asSubclass(android.app.Activity.class));
            Tools.query((TextInputLayout) Find.first(screen.getWindow().getDecorView(), TextInputLayout.class), " ");
            assertEquals(names[i], "请输入内容", ShadowToast.getTextOfLatestToast());
        }
        TranslationActivity translation = Tools.open("Google翻译", TranslationActivity.class);
        translation.binding.button.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, standIn.log.size());
    }
}
