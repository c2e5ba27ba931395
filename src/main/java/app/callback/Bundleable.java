/*
 * Marks a type that a Creator can rebuild from an Android Bundle.
 */
package app.callback;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
