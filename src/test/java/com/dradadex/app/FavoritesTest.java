package com.dradadex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.htrjk20261998.R;
import com.dradadex.xk.fragment.FourFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.download.FavoritesManager;
import standin.Routes;
import standin.StandIn;
import testing.Device;
import testing.Main;

/** Favourites saved from a details screen, and the me tab's rows that open the favourites and the task. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private StandIn standIn;

    @Before
    public void start() throws Exception {
        Device.withStorage();
        standIn = Routes.start();
        Main.splash();
        FavoritesManager.getFavorites().clear();   // the store's list is kept in a static across tests
    }

    @After
    public void stop() throws Exception {
        standIn.close();
    }

    @Test
    public void aSavedGameIsListedATapOpensItALongPressRemovesIt() throws Exception {
        GameDetailsActivity details = DetailsTest.game("101");
        details.binding.loveCard.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        FavoritesActivity favorites = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View row = favorites.binding.rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("消消乐乐园", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.performClick();
        Intent open = shadowOf(favorites).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("消消乐乐园", open.getStringExtra("title"));
        row.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(0, favorites.binding.rv.getAdapter().getItemCount());
    }

    @Test
    public void theMeTabOpensTheFavouritesAndTheTask() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FourFragment me = Main.tab(main, R.id.about, FourFragment.class);
        assertEquals("我的收藏", me.binding.title4.getText().toString());
        me.binding.option4.performClick();
        assertEquals(FavoritesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("解锁全部功能", me.binding.title5.getText().toString());
        me.binding.option5.performClick();
        assertEquals(TaskActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
