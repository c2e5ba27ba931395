package app.callback;

import android.os.Bundle;

public interface BundleFactory {
    /**
     * Rebuilds an implementation from a Bundle; the creator fixes the concrete type T.
     */
    interface Creator<T extends BundleFactory> {
        T fromBundle(Bundle bundle);
    }
}
