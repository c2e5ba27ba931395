/*
 * Event that hands its fixed volume to each Player.Listener's onVolumeChanged during ListenerSet
 * dispatch.
 */
package app.callback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class VolumeChangeCallback implements ListenerSet.Event {

    public final float volume;

    public VolumeChangeCallback(float volume) {
        this.volume = volume;
    }

    @Override
    public void invoke(Object o) {
        ((Player.Listener)o).onVolumeChanged(volume);
    }
}
