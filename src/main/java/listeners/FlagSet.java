package listeners;

import android.util.SparseBooleanArray;

/** A set of event flags. */
public class FlagSet {
    public final SparseBooleanArray flags = new SparseBooleanArray();

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
