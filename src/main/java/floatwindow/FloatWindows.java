package floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.lzf.easyfloat.data.FloatConfig;

/**
 * Shows one floating window over other apps, laid out as a FloatConfig says (content, gravity,
 * offset, full width or height, drag-free). getFloatView() is the shown window's content.
 */
public final class FloatWindows {
    private static View floatView;

    public static View getFloatView() {
        return floatView;
    }

    public static final class Builder {
        public final Context context;
        public final FloatConfig config = new FloatConfig();

        public Builder(Context context) {
            this.context = context;
        }

        public void callbackCreateFailed(String message) {
            if (config.callbacks != null) config.callbacks.createdResult(false, message, null);
        }

        public void createFloat() {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (floatView != null) windowManager.removeView(floatView);
            View view = config.layoutView != null ? config.layoutView : LayoutInflater.from(context).inflate(config.layoutId, null);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
            params.format = PixelFormat.RGBA_8888;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            if (config.immersionStatusBar) params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            params.gravity = config.gravity;
            params.x = config.offsetPair == null ? 0 : config.offsetPair.first;
            params.y = config.offsetPair == null ? 0 : config.offsetPair.second;
            params.width = config.widthMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = config.heightMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
            try {
                windowManager.addView(view, params);
            } catch (RuntimeException e) {
                floatView = null;   // the old window is already removed
                callbackCreateFailed(String.valueOf(e.getMessage()));
                return;
            }
            floatView = view;
            if (config.invokeView != null) config.invokeView.invoke(view);
            if (config.callbacks != null) config.callbacks.createdResult(true, null, view);
        }
    }
}
