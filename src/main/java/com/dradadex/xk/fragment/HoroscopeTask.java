package com.dradadex.xk.fragment;

import app.download.AppUtils;
import app.download.HeaderTask;

/**
 * The answer to the horoscope page: fills the horoscope card.
 */
public final class HoroscopeTask extends HeaderTask {
    public final HomeToolsFragment this$0;

    HoroscopeTask(HomeToolsFragment fragment) {
        super(1);
        this$0 = fragment;
    }

    @Override
    public final void onResult(int code, Object result) {
        final String responseString = (String) result;
        try {
            androidx.transition.TransitionManager.beginDelayedTransition(this$0.binding.getRoot(), new androidx.transition.ChangeBounds());
            com.bumptech.glide.Glide.with(this$0.requireContext())
                    .load("https://m.xzw.com" + AppUtils.substringBetween(responseString, "<em><img src=\"", "\""))
                    .centerCrop()
                    .dontAnimate()
                    .priority(com.bumptech.glide.Priority.IMMEDIATE)
                    .into(this$0.binding.horoscopeImage);
            // throws if the fragment is no longer attached
            this$0.requireContext();
            this$0.binding.horoscopeTitle.setText(AppUtils.substringBetween(responseString, "</em><h2>", "<i></i></h2>"));
            this$0.requireContext();
            this$0.binding.horoscopeText.setText(AppUtils.substringBetween(responseString, "<h3><i></i>", "<i></i></h3>"));
            this$0.requireContext();
            this$0.binding.horoscopeContent.setText(AppUtils.substringBetween(responseString, "<meta name=\"description\" content=\"", "\""));
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void onError(Exception e) {
    }
}
