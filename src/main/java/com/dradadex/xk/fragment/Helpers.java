package com.dradadex.xk.fragment;

import android.content.Context;

import com.google.android.material.card.MaterialCardView;

/**
 * The helpers that the home and sniffer pages reach under these names: they hand on to
 * app.download.AppUtils and app.download.HeaderTask.
 */
final class Helpers {
    private Helpers() {
    }

    static final class AppUtils {
        private AppUtils() {
        }

        static void setCardCorners(Context context, MaterialCardView cardView, int topL, int topR, int bottomL, int bottomR) {
            app.download.AppUtils.setCardCorners(context, cardView, topL, topR, bottomL, bottomR);
        }

        static String substringBetween(String str, String start, String end) {
            return app.download.AppUtils.substringBetween(str, start, end);
        }

        static int dpToPx(Context context, float dp) {
            return app.download.AppUtils.dpToPx(context, dp);
        }
    }

    abstract static class HeaderTask extends app.download.HeaderTask<Object> {
        HeaderTask(int mode) {
            super(mode);
        }
    }
}
