package testing;

import com.dradadex.app.StartActivity;

import org.robolectric.Robolectric;

/** StartActivity's config and lists, filled the way the user gets them: the start runs against the stand-in. */
public final class Started {
    private Started() {
    }

    public static void config() throws InterruptedException {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        Looping.until(() -> splash.binding.name.getText().length() > 0);
    }
}
