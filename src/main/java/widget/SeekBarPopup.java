/*
 * Hosts a discrete seek bar's Marker inside its own FrameLayout that is added to and removed from
 * the WindowManager. moveTo shifts the marker horizontally to location[0] plus the given x, and
 * dismiss removes the view when showing is set. PopupView lays the marker out centred on its
 * position field and forwards the marker's commit and cancel events to the listener, dismissing
 * the popup only on commit.
 */
package widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.adw.library.widgets.discreteseekbar.internal.Marker;

import seekbar.MarkerEvents;

public final class SeekBarPopup {
    public final PopupView popupView;
    public final WindowManager windowManager;
    /**
     * dismiss checks this flag, so removeViewImmediate runs only while it is true.
     */
    public boolean showing;
    public MarkerEvents.CommitListener listener;
    public final int[] location = new int[2];
    public final Point point = new Point();

    public SeekBarPopup(Context context, AttributeSet attributeSet, String str, int i, int i2) {
        // "window" is the value of Context.WINDOW_SERVICE.
        this.windowManager = (WindowManager) context.getSystemService("window");
        this.popupView = new PopupView(context, attributeSet, str, i, i2);
    }

    public void moveTo(int i) {
        PopupView popupView = this.popupView;
        popupView.position = location[0] + i;
        // Moves the marker by the gap between its wanted left edge (position minus half its width)
        // and its current left; e.g. position 300, width 40 and left 250 give 300 - 20 - 250 = 30,
        // so left becomes 280 and the marker centres on 300.
        popupView.marker.offsetLeftAndRight(popupView.position - (popupView.marker.getMeasuredWidth() / 2) - popupView.marker.getLeft());
        // Without hardware acceleration the offset alone may not redraw, so the frame is
        // invalidated.
        if (!popupView.isHardwareAccelerated()) {
            popupView.invalidate();
        }
    }

    public void dismiss() {
        // Clearing the flag before removal makes a second dismiss call a no-op.
        if (showing) {
            this.showing = false;
            this.windowManager.removeViewImmediate(this.popupView);
        }
    }

    public final class PopupView extends FrameLayout implements MarkerEvents.CommitListener {
        public int position;
        public final Marker marker;

        public PopupView(Context context, AttributeSet attributeSet, String str, int i, int i2) {
            super(context);
            this.marker = new Marker(context, attributeSet, str, i, i2);
            // -2 is WRAP_CONTENT for width and height; the top-left anchor is overridden by
            // onLayout.
            addView(this.marker, new LayoutParams(-2, -2, Gravity.TOP|Gravity.LEFT));
        }

        @Override
        public void onLayout(boolean z, int i, int i2, int i3, int i4) {
            // Half the marker width, so its centre lands on position; e.g. width 40 at position
            // 300 spans 280 to 320.
            int measuredWidth = this.marker.getMeasuredWidth() / 2;
            Marker marker = this.marker;
            int i5 = this.position;
            marker.layout(i5- measuredWidth, 0, i5 - measuredWidth + this.marker.getMeasuredWidth(), this.marker.getMeasuredHeight());
        }

        @Override
        public void onMeasure(int i, int i2) {
            measureChildren(i, i2);
            // Takes the full width offered but only the marker's height.
            setMeasuredDimension(View.MeasureSpec.getSize(i), this.marker.getMeasuredHeight());
        }

        @Override
        public void onCommit() {
            SeekBarPopup seekBarPopup = SeekBarPopup.this;
            if (seekBarPopup.listener != null) {
                seekBarPopup.listener.onCommit();
            }
            // Commit dismisses even with no listener set, while cancel only notifies.
            seekBarPopup.dismiss();
        }

        @Override
        public void onCancel() {
            if (SeekBarPopup.this.listener != null) {
                SeekBarPopup.this.listener.onCancel();
            }
        }
    }
}
