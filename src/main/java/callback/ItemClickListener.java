package callback;

import android.view.View;

import com.dradadex.xk.base.BaseAdapter;

import java.util.HashMap;

import app.callback.EventCallbackAdapter;

/** The item clicks of app.callback.EventCallbackAdapter (kind 7: a Lanzou folder list), under the name LanzouFolderCallback uses. */
public final class ItemClickListener implements BaseAdapter.OnItemClick {
    private final EventCallbackAdapter dispatcher;

    public ItemClickListener(int kind, Object target) {
        dispatcher = new EventCallbackAdapter(kind, target);
    }

    @Override
    public void onItemClick(View view, HashMap<String, Object> item, int position) {
        dispatcher.onItemClick(view, position, item);
    }
}
