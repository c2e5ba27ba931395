package testing;

import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dradadex.app.MainActivity;
import com.dradadex.app.StartActivity;

import org.robolectric.Robolectric;

/** MainActivity as the user reaches it: the splash loads the config from the stand-in, then 跳过. */
public final class Main {
    private Main() {
    }

    public static MainActivity start() throws InterruptedException {
        StartActivity splash = splash();
        splash.binding.skip.performClick();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** The splash once it has read the config (StartActivity.config and its lists are filled). */
    public static StartActivity splash() throws InterruptedException {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        Looping.until(() -> splash.binding.name.getText().length() > 0);
        return splash;
    }

    /** Taps the bottom-bar item and returns the page it shows, once its view is made. */
    public static <F extends Fragment> F tab(MainActivity main, int itemId, Class<F> page) throws InterruptedException {
        main.binding.navigation.setSelectedItemId(itemId);
        Looping.until(() -> find(main, page) != null && find(main, page).getView() != null);
        return find(main, page);
    }

    /** The first fragment of ACTIVITY that is a PAGE (null if none). */
    public static <F extends Fragment> F find(FragmentActivity activity, Class<F> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return page.cast(f);
        }
        return null;
    }
}
