/*
 * Runs one of several unrelated deferred actions behind a single Runnable: run switches on type
 * and casts target, payload and extra to what that branch needs. Type 0 passes a media event to a
 * listener, and type 1 resets a format tracker and feeds it a new format. Type 2 shows an icon in
 * the icon search screen, type 3 fills the recently updated list and its count badge, and any
 * other type loads lyrics into a lyric view. The three objects must match the casts of the chosen
 * type, or run fails with a ClassCastException.
 */
package app.ui.stream;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradadex.xk.activity.tools.IconSearchActivity;
import com.dradadex.xk.adapter.HomeAppListAdapter;
import com.dradadex.xk.base.BaseAdapter;
import com.dradadex.xk.databinding.DialogIconSearchBinding;
import com.dradadex.xk.databinding.FragmentOneBinding;
import com.dradadex.xk.fragment.OneFragment;
import com.dradadex.xk.fragment.RecentItemClickListener;
import com.dradadex.xk.fragment.RecentUpdatesCallback;

import java.util.ArrayList;

import me.wcy.lrcview.LrcView;

import app.callback.StreamFormat;
import decoder.DecoderState;
import home.BadgeUtils;
import home.RecentUpdatesLoader;
import playback.FormatTracker;
import util.Platform;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run and so decides how the three objects are cast.
     */
    public final int type;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * type is the last argument even though it is declared first, so callers must pass it after
     * the three objects.
     */
    public DispatchRunnable(Object target, Object payload, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                MediaEventListener.Source source = (MediaEventListener.Source) target;
                MediaEventListener listener = (MediaEventListener) payload;
                MediaEvent event = (MediaEvent) extra;
                // Forwards the event together with the source's index and id.
                listener.onEvent(source.index, source.id, event);
                return;
            }
            case 1: {
                FormatTracker.Update update = (FormatTracker.Update) target;
                StreamFormat format = (StreamFormat) payload;
                DecoderState decoderState = (DecoderState) extra;
                int apiLevel = Platform.apiLevel;
                FormatTracker tracker = update.tracker;
                // Resets the tracker first, so the new format and decoder state are recorded on a
                // cleared tracker.
                tracker.reset();
                tracker.onFormatChanged(format, decoderState);
                return;
            }
            case 2:
                IconSearchActivity.showIcon((IconSearchActivity) target, (PictureDrawable) payload,
                        (DialogIconSearchBinding) extra);
                return;
            case 3: {
                RecentUpdatesCallback callback = (RecentUpdatesCallback) target;
                ArrayList list = (ArrayList) payload;
                String label = (String) extra;
                RecentUpdatesLoader loader = callback.loader;
                FragmentActivity activity = loader.this$0.requireActivity();
                OneFragment fragment = loader.this$0;
                View tvRecentlyUpdatedTitle = ((FragmentOneBinding) fragment.binding).tvRecentlyUpdatedTitle;
                // The badge shows how many entries the recent list holds.
                int size = list.size();
                // If the title view is missing or has no parent, the badge step is skipped, but
                // the list below is still bound.
                if (tvRecentlyUpdatedTitle != null && tvRecentlyUpdatedTitle.getParent() != null) {
                    ViewGroup parent = (ViewGroup) tvRecentlyUpdatedTitle.getParent();
                    // Clipping is turned off because the badge is placed with negative margins
                    // that push it outside the title's bounds.
                    parent.setClipChildren(false);
                    parent.setClipToPadding(false);
                    View existing;
                    // A parent tagged as the badge container that holds a tagged TextView means an
                    // earlier run built the badge. In that case only the count changes and the
                    // title is not wrapped a second time.
                    if (parent.getTag() != null && parent.getTag().equals("badge_container")
                            && (existing = parent.findViewWithTag("badge_view")) instanceof TextView) {
                        BadgeUtils.setBadgeCount((TextView) existing, size);
                    } else {
                        // Wrap the title in a container so the count badge can overlap its corner.
                        int indexOfChild = parent.indexOfChild(tvRecentlyUpdatedTitle);
                        ViewGroup.LayoutParams layoutParams = tvRecentlyUpdatedTitle.getLayoutParams();
                        parent.removeView(tvRecentlyUpdatedTitle);
                        FrameLayout layout = new FrameLayout(activity);
                        layout.setTag("badge_container");
                        layout.setLayoutParams(layoutParams);
                        layout.setClipChildren(false);
                        layout.setClipToPadding(false);
                        tvRecentlyUpdatedTitle.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
                        layout.addView(tvRecentlyUpdatedTitle);
                        TextView badge = new TextView(activity);
                        badge.setTag("badge_view");
                        badge.setTextColor(-1);
                        badge.setTextSize(2, 10.0F);
                        badge.setGravity(17);
                        badge.setPadding(BadgeUtils.dpToPx(activity, 4.0F), 0,
                                BadgeUtils.dpToPx(activity, 4.0F), 0);
                        badge.setSingleLine(true);
                        badge.setIncludeFontPadding(false);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setColor(-65536);
                        drawable.setCornerRadius(BadgeUtils.dpToPx(activity, 10.0F));
                        drawable.setShape(0);
                        badge.setBackground(drawable);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2,
                                BadgeUtils.dpToPx(activity, 16.0F));
                        params.gravity = 8388661;
                        // Negative top and right margins let the badge stick out beyond the
                        // title's edges.
                        params.setMargins(BadgeUtils.dpToPx(activity, 10.0F),
                                -BadgeUtils.dpToPx(activity, 8.0F),
                                -BadgeUtils.dpToPx(activity, 16.0F), 0);
                        badge.setLayoutParams(params);
                        BadgeUtils.setBadgeCount(badge, size);
                        layout.addView(badge);
                        parent.addView(layout, indexOfChild);
                    }
                }
                // A new adapter and click listener are set on every run, so the list and its
                // clicks always use the latest list and label.
                BaseAdapter adapter = new HomeAppListAdapter(list);
                adapter.setOnItemClickListener(new RecentItemClickListener(callback, label, list));
                LinearLayoutManager manager = new LinearLayoutManager(fragment.context, 0, false);
                ((FragmentOneBinding) fragment.binding).rvRecentlyUpdatedList.setLayoutManager(manager);
                ((FragmentOneBinding) fragment.binding).rvRecentlyUpdatedList.setAdapter(adapter);
                return;
            }
            default:
                LrcView.loadLrc((LrcView) target, (String) payload, (String) extra);
                return;
        }
    }
}
