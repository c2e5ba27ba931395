package com.dradadex.xk.music.activity;

import android.support.v4.media.MediaBrowserCompat;

import playback.BundleParser;

public final class QueueHandOverCallback extends MediaBrowserCompat.ConnectionCallback {
   /**
    * Assigns the same list object, so later changes to it are seen by both.
    */
   @Override
   public final void onConnected() {
      // hand the activity's media items over to the shared instance
      BundleParser.getInstance().mediaItemList = MusicActivity.mediaItemList;
   }
}
