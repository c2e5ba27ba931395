package androidx.constraintlayout.core.state;

import android.os.Bundle;
import android.view.View;

import com.dradadex.xk.base.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.callback.TrackFormat;
import media.BundleCreator;
import source.TrackSet;

/** A listener with nothing to do, the kind given at construction naming its place. */
public final class TrackSetCreatorOrNoOpListener implements BaseAdapter.OnItemClick, com.lzf.easyfloat.interfaces.OnInvokeView, BundleCreator.Creator {
    public final int kind;

    public TrackSetCreatorOrNoOpListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onItemClick(View view, HashMap<String, Object> item, int position) {
        // 21: a QQ service row is only shown; a tap does nothing.
    }

    @Override
    public void invoke(View view) {
        // 22: the notch float's view needs no set-up.
    }

    @Override
    public TrackSet fromBundle(Bundle bundle) {
        // TrackSet.CREATOR: the formats are at key "0" (width at "f", height at "g"), the id at "1".
        ArrayList<Bundle> list = bundle.getParcelableArrayList(Integer.toString(0, 36));
        TrackFormat[] formats = new TrackFormat[list == null ? 0 : list.size()];
        for (int i = 0; i < formats.length; i++) {
            formats[i] = new TrackFormat();
            formats[i].width = list.get(i).getInt(Integer.toString(15, 36), -1);
            formats[i].height = list.get(i).getInt(Integer.toString(16, 36), -1);
        }
        return new TrackSet(bundle.getString(Integer.toString(1, 36), ""), formats);
    }
}
