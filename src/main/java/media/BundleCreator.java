package media;

import android.os.Bundle;

/** A value that can be rebuilt from the Bundle it was saved to. */
public interface BundleCreator {

    /** Rebuilds a value from its Bundle. */
    interface Creator {
        BundleCreator fromBundle(Bundle bundle);
    }
}
