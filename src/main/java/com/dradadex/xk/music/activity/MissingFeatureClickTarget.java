package com.dradadex.xk.music.activity;

/**
 * Carries the activity to a click that only says the feature is missing ("技术不到位").
 */
public final class MissingFeatureClickTarget {
    public final MusicActivity this$0;

    public MissingFeatureClickTarget(MusicActivity activity) {
        this$0 = activity;
    }
}
