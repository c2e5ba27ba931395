package com.dradadex.xk.activity.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.htrjk20261998.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.ToolPage;

/** The tools page (seven folding cards of tool names, its menu and back) and the tool search. */
@RunWith(RobolectricTestRunner.class)
public class ToolsPageTest {
    private static final String[][] TITLES = {ToolsActivity.title1, ToolsActivity.title2, ToolsActivity.title3,
            ToolsActivity.title4, ToolsActivity.title5, ToolsActivity.title6, ToolsActivity.title7};

    private static View[] headers(ToolsActivity page) {
        return new View[]{page.binding.one, page.binding.two, page.binding.three, page.binding.four,
                page.binding.five, page.binding.six, page.binding.seven};
    }

    private static View[] cards(ToolsActivity page) {
        return new View[]{page.binding.oneCard, page.binding.twoCard, page.binding.threeCard, page.binding.fourCard,
                page.binding.fiveCard, page.binding.sixCard, page.binding.sevenCard};
    }

    @Test
    public void sevenCardsListTheToolNamesAndAFoldedCardStaysFolded() {
        ToolsActivity page = ToolPage.open();
        assertEquals("全部工具", String.valueOf(page.binding.ctl.getTitle()));
        ChipGroup[] groups = {page.binding.oneGroup, page.binding.twoGroup, page.binding.threeGroup,
                page.binding.fourGroup, page.binding.fiveGroup, page.binding.sixGroup, page.binding.sevenGroup};
        for (int i = 0; i < 7; i++) {
            assertEquals(TITLES[i].length, groups[i].getChildCount());
            assertEquals(TITLES[i][0], String.valueOf(((Chip) groups[i].getChildAt(0)).getText()));
            assertEquals(View.VISIBLE, cards(page)[i].getVisibility());
            headers(page)[i].performClick();
            assertEquals("card " + (i + 1), View.GONE, cards(page)[i].getVisibility());
        }
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("sp", Context.MODE_PRIVATE).getBoolean("4", true));
        ToolsActivity again = ToolPage.open();
        for (View card : cards(again)) {
            assertEquals(View.GONE, card.getVisibility());
        }
        again.binding.two.performClick();
        assertEquals(View.VISIBLE, again.binding.twoCard.getVisibility());
    }

    @Test
    public void theMenuOpensTheSearchAndBackLeaves() {
        ToolsActivity page = ToolPage.open();
        page.binding.toolbar.getMenu().performIdentifierAction(R.id.search_tool, 0);
        assertEquals(SearchToolActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        ToolPage.back(page.binding.toolbar);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theSearchFiltersTheNamesAndATapOpensTheTool() {
        SearchToolActivity search = Robolectric.buildActivity(SearchToolActivity.class).setup().get();
        RecyclerView rv = search.binding.rv;
        int all = 0;
        for (String[] titles : TITLES) {
            all += titles.length;
        }
        assertEquals(all, rv.getAdapter().getItemCount());
        search.binding.textInputEditText.setText("rc4");
        assertEquals(1, rv.getAdapter().getItemCount());
        search.binding.textInputEditText.setText("无此工具");
        assertEquals(0, rv.getAdapter().getItemCount());
        search.binding.textInputEditText.setText("");
        assertEquals(all, rv.getAdapter().getItemCount());
        search.binding.textInputEditText.setText("摩斯");
        ToolPage.layout(rv);
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(MorseActivity.class.getName(), next.getComponent().getClassName());
    }
}
