/*
 * Handles the finished dictionary query for DictionaryActivity. On a result it closes the shared
 * loading dialog, empties the activity's result and data lists, and parses the response's "list"
 * array into a list of maps. It then shows the RecyclerView with an animated transition and
 * installs a new DictionaryAdapter whose item clicks go to a ScreenCallbackDispatcher. A
 * JsonSyntaxException keeps the earlier adapter and shows a warning, while onError only closes the
 * dialog.
 */
package com.dradadex.xk.activity.tools;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.download.AppUtils;
import app.download.HeaderTask;
import com.dradadex.xk.adapter.DictionaryAdapter;
import com.dradadex.xk.databinding.ActivityDictionaryBinding;

import java.util.ArrayList;

import toast.ToastUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public final class DictionaryCallback extends HeaderTask {
    /**
     * Always 0, assigned once in the static initializer and read by MediaCompletionListener.
     */
    public static final int code;
    public final DictionaryQueryTask owner;

    public DictionaryCallback(DictionaryQueryTask owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final void onResult(int code, Object result) {
        String json = (String) result;
        var callback = this.owner;
        // The dialog is closed before parsing, so it goes away on both success and parse failure.
        AppUtils.loadingDialog.dismiss();

        try {
            DictionaryActivity activity = callback.this$0;
            // The lists are cleared first, so a failed parse leaves them empty rather than holding
            // the previous query's entries.
            DictionaryActivity.getResults(activity).clear();
            DictionaryActivity.getDataList(activity).clear();
            // The response body is cut down to its "list" array before parsing.
            DictionaryActivity.setDataList(activity, (ArrayList) (new Gson()).fromJson(AppUtils.substringBetween(json, "\"list\":", "]").concat("]"), (new MapListTypeToken2()).typeArgument));
            // The transition begins before the visibility change, so the RecyclerView's appearance
            // is animated.
            TransitionManager.beginDelayedTransition(((ActivityDictionaryBinding) activity.binding).getRoot(), new AutoTransition());
            ((ActivityDictionaryBinding) activity.binding).rv.setVisibility(View.VISIBLE);
            // The adapter is built from the list that setDataList just stored, read back through
            // getDataList.
            DictionaryAdapter adapter = new DictionaryAdapter(DictionaryActivity.getDataList(activity));
            // Selector 9 on ScreenCallbackDispatcher, with this callback as its target, decides
            // what an item click does.
            adapter.setmOnItemClickListener(new androidx.activity.result.ScreenCallbackDispatcher(9, this));
            ((ActivityDictionaryBinding) activity.binding).rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            // The error is logged, the current adapter is told that its list was emptied, and the
            // user is told nothing was found. The RecyclerView keeps its previous visibility and
            // adapter.
            e.printStackTrace();
            // The null check covers a first query that fails before any adapter has been set.
            if (((ActivityDictionaryBinding) callback.this$0.binding).rv.getAdapter() != null) {
                ((ActivityDictionaryBinding) callback.this$0.binding).rv.getAdapter().notifyDataSetChanged();
            }
            ToastUtils.showWarning(callback.this$0, "未查询到结果").show();
        }

    }

    @Override
    public final void onError(Exception exception) {
        // Only the dialog is closed here: the lists, adapter and visibility keep their state and
        // the user gets no message.
        AppUtils.loadingDialog.dismiss();
    }

    static {
        code = 0;
    }
}
