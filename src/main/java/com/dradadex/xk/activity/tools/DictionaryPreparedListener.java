/*
 * Starts DictionaryActivity's player, reached through owner.owner.this$0, once preparation ends;
 * the MediaPlayer passed in is not used.
 */
package com.dradadex.xk.activity.tools;

import android.media.MediaPlayer;

public final class DictionaryPreparedListener implements MediaPlayer.OnPreparedListener {
    public final DictionaryResponseCallback owner;

    public DictionaryPreparedListener(DictionaryResponseCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        DictionaryActivity.getPlayer(owner.owner.this$0).start();
    }
}
