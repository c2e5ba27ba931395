package playback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The one floating player shown over a screen, with the views and tasks it posts; a screen that
 * goes away releases it and clears instance.
 */
public class PlaybackHolder {
    public static PlaybackHolder instance;

    public Player player;
    public Context context;
    public Object callback;
    public Object listener;
    public UpdateTask updateTask;
    public HideTask hideTask;
    public View anchorView;
    public ViewGroup parent;
    public ViewGroup container;

    public interface Player {
        void destroy();
    }

    /** Posted on anchorView to refresh the player's progress. */
    public abstract static class UpdateTask implements Runnable {
    }

    /** Posted on anchorView to hide the player's controls. */
    public abstract static class HideTask implements Runnable {
    }
}
