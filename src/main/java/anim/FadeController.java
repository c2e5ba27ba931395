package anim;

import android.view.View;

/** Fades a view in or out. */
public class FadeController {
    public final View view;

    public FadeController(View view) {
        this.view = view;
    }
}
