/*
 * Forwards one player state change to a Player.Listener when a ListenerSet dispatches this event,
 * reading the values from the shared PlayerHolder at that moment.
 */
package app.callback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateCallback implements ListenerSet.Event {

    public final PlayerHolder target;
    public final int type;

    public PlayerStateCallback(PlayerHolder target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void invoke(Object o) {
        // Type 0 reports playing state, type 1 reports the error, and any other type reports
        // playWhenReady with playback state.
        switch (type) {
            case 0:
                ((Player.Listener)o).onIsPlayingChanged(StateHolder.isPlaying(target));
                break;
            case 1:
                ((Player.Listener)o).onPlayerErrorChanged(target.error);
                break;
            default:
                ((Player.Listener)o).onPlayerStateChanged(target.playWhenReady, target.playbackState);
                break;
        }
    }
}
