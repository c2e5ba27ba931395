package app.download;

import android.content.res.Resources;

import com.google.android.material.shape.RoundedCornerTreatment;

/** The rounded corner drawn on the app's cards; made with the app's resources. */
public class CustomShapeTreatment extends RoundedCornerTreatment {
    public final Resources resources;

    public CustomShapeTreatment(Resources resources) {
        this.resources = resources;
    }
}
