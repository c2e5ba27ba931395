package callback;

import android.view.View;

import com.dradadex.xk.base.BaseAdapter;

/** The item clicks of app.callback.ActionDispatcher, under the name MusicPlayListAdapter uses. */
public final class ActionDispatcher implements BaseAdapter.OnItemClickListener {
    private final app.callback.ActionDispatcher dispatcher;

    public ActionDispatcher(int kind, Object target) {
        dispatcher = new app.callback.ActionDispatcher(kind, target);
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        dispatcher.onItemClick(view, position, item);
    }
}
