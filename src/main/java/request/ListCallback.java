package request;

import java.util.ArrayList;

/** Result of a permission request: the granted list (and whether all were) or the denied list. */
public interface ListCallback {
    void onItemsUpdated(ArrayList granted, boolean all);

    void onItemsChanged(ArrayList denied, boolean never);
}
