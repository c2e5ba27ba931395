/*
 * Finds the value for the greatest key not above a query in a SparseArray, or the first entry for
 * smaller queries. A cursor kept between calls lets nearby keys be reached by stepping instead of
 * searching.
 */
package app.ui.stream;

import android.util.SparseArray;

import util.ValueHandler;

public final class SparseLookup<V> {
    public final ValueHandler<V> owner;
    public final SparseArray<V> values = new SparseArray<>();
    public int cursor = -1;

    public SparseLookup(androidx.constraintlayout.core.state.DrmSessionReferenceReleaser fn) {
        this.owner = (ValueHandler<V>) fn;
    }

    /**
     * With keys 0, 10 and 20, find(15) steps the cursor to the entry for key 10.
     */
    public V find(int key) {
        if (this.cursor == -1) {
            this.cursor = 0;
        }

        while (this.cursor > 0 && key < this.values.keyAt(this.cursor)) {
            --this.cursor;
        }

        while (this.cursor < this.values.size() - 1 && key >= this.values.keyAt(this.cursor + 1)) {
            ++this.cursor;
        }

        return this.values.valueAt(this.cursor);
    }
}
