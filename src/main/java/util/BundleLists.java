package util;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import media.BundleCreator;

public final class BundleLists {

    /** Rebuilds each Bundle of the list with the creator, in order. */
    public static List<BundleCreator> fromBundleList(BundleCreator.Creator creator, List<Bundle> bundles) {
        List<BundleCreator> list = new ArrayList<>();
        for (Bundle bundle : bundles) {
            list.add(creator.fromBundle(bundle));
        }
        return list;
    }
}
