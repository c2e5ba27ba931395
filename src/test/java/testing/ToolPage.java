package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.dradadex.xk.activity.tools.ToolsActivity;
import com.google.android.material.chip.Chip;

import org.robolectric.Robolectric;

/** The tools page as the user meets it: its chips, what a tap starts, a toolbar's back arrow. */
public final class ToolPage {
    private ToolPage() {
    }

    public static ToolsActivity open() {
        return Robolectric.buildActivity(ToolsActivity.class).setup().get();
    }

    /** Taps the chip of the named tool on a fresh tools page; the page (for dialogs and started screens). */
    public static ToolsActivity tap(String name) {
        ToolsActivity page = open();
        Chip chip = chip(page.binding.getRoot(), name);
        if (chip == null) {
            throw new AssertionError("no chip " + name);
        }
        chip.performClick();
        return page;
    }

    /** Taps the named tool and checks that it starts the given screen; the intent that starts it. */
    public static Intent start(String name, Class<?> screen) {
        Intent next = shadowOf(tap(name)).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static Chip chip(View view, String name) {
        if (view instanceof Chip && name.equals(String.valueOf(((Chip) view).getText()))) {
            return (Chip) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Chip found = chip(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void back(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
