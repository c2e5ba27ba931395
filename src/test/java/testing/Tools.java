package testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ToolLauncher;

/** Opening a tool by its launcher name, and reading what a screen shows. */
public final class Tools {
    private Tools() {
    }

    /** The screen the user comes from (the tools page's context). */
    public static Activity from() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Taps the tool NAME and opens the screen it starts, which must be CLS. */
    public static <T extends Activity> T open(String name, Class<T> cls) {
        Activity from = from();
        ToolLauncher.launchTool(from, name);
        return follow(from, cls);
    }

    /** The next screen FROM started, which must be CLS, opened. */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The rows of the stand-in's tools.txt of KIND, split on "|" (KIND dropped). */
    public static List<String[]> data(String kind) {
        try {
            return standin.Routes.rows("tools.txt", kind);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The texts of the visible TextViews under VIEW, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView t && t.getVisibility() == View.VISIBLE && t.getText().length() > 0) out.add(t.getText().toString());
        if (view instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) out.addAll(texts(g.getChildAt(i)));
        return out;
    }

    /** The rows a list shows once its answer has arrived (a second passes first: refresh headers start late). */
    public static int rows(RecyclerView rv) throws InterruptedException {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Looping.until(() -> rv.getAdapter() != null && rv.getChildCount() > 0);
        return rv.getAdapter().getItemCount();
    }

    public static void tapRow(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Types TEXT into the field and taps the layout's end icon (the screens' search/query button). */
    public static void query(TextInputLayout layout, String text) {
        layout.getEditText().setText(text);
        layout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
    }

    /** The shown play sheet (a dialog with the song slider) whose title reads TITLE, or null. */
    public static Dialog sheet(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView shown = d.findViewById(com.app.htrjk20261998.R.id.title);
            if (d.isShowing() && d.findViewById(com.app.htrjk20261998.R.id.seekbar) != null && title.equals(shown.getText().toString())) return d;
        }
        return null;
    }
}
