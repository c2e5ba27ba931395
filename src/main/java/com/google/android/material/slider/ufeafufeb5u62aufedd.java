package com.google.android.material.slider;

import androidx.annotation.NonNull;

/** A slider touch listener under the names that its implementers use: ﻝبـق on start, ﺯﺵتﻝ on stop. */
public interface ufeafufeb5u62aufedd extends Slider.OnSliderTouchListener {
    void ﻝبـق(@NonNull Object slider);

    void ﺯﺵتﻝ(@NonNull Object slider);

    @Override
    default void onStartTrackingTouch(@NonNull Slider slider) {
        ﻝبـق(slider);
    }

    @Override
    default void onStopTrackingTouch(@NonNull Slider slider) {
        ﺯﺵتﻝ(slider);
    }
}
