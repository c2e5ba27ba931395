package testing;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dradadex.xk.fragment.ToolFragment;

import org.robolectric.Robolectric;

/** The tool cards (ToolFragment, on the home tab): tapping the card titled NAME opens its screen. */
public final class Cards {
    private Cards() {
    }

    public static <T extends Activity> T open(String name, Class<T> cls) throws InterruptedException {
        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToolFragment cards = new ToolFragment();
        from.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        RecyclerView rv = cards.binding.rv;
        Looping.until(() -> rv.getChildCount() > 0);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            Looping.until(() -> true);
            View card = rv.findViewHolderForAdapterPosition(i).itemView;
            if (Tools.texts(card).contains(name)) {
                card.performClick();
                return Tools.follow(from, cls);
            }
        }
        throw new AssertionError("no card " + name);
    }
}
