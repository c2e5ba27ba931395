package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Process;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Android's media session service and service manager for one media browser service, which Robolectric leaves
 * out (its sessions hear nothing, bound services are not made): a controller's play, pause, stop and seek reach
 * the session's callback, and the session's song reaches the controllers that activities set.
 */
public final class MediaSessions {
    public static final List<MediaController> controllers = new ArrayList<>();

    private MediaSessions() {
    }

    /** Makes the service TYPE, serving its session, and binds it for a media browser that asks for it. */
    public static <S extends MediaBrowserServiceCompat> S serve(Class<S> type) {
        controllers.clear();
        ServiceController<S> made = Robolectric.buildService(type);
        ReflectionHelpers.setField(made.get().getSystemService(MediaSessionManager.class), "mService",
                proxy(ISessionManager.class, (name, a) -> name.equals("createSession") ? session((ISessionCallback) a[1]) : null));
        S service = made.create().get();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type),
                service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        return service;
    }

    /** Tells the session's song to the media controller that ACTIVITY sets once connected. */
    public static void follow(Activity activity) throws InterruptedException {
        Looping.until(() -> MediaControllerCompat.getMediaController(activity) != null);
        controllers.add((MediaController) MediaControllerCompat.getMediaController(activity).getMediaController());
    }

    private static ISession session(ISessionCallback cb) {
        ISessionController controller = proxy(ISessionController.class, (name, a) -> {
            int pid = Process.myPid(), uid = Process.myUid();
            switch (name) {
                case "play" -> cb.onPlay((String) a[0], pid, uid);
                case "pause" -> cb.onPause((String) a[0], pid, uid);
                case "stop" -> cb.onStop((String) a[0], pid, uid);
                case "seekTo" -> cb.onSeekTo((String) a[0], pid, uid, (long) a[1]);
                default -> { }
            }
            return null;
        });
        return proxy(ISession.class, (name, a) -> {
            if (name.equals("getController")) return controller;
            if (name.equals("setMetadata")) {
                for (MediaController c : controllers) {
                    shadowOf(c).setMetadata((MediaMetadata) a[0]);
                    shadowOf(c).executeOnMetadataChanged((MediaMetadata) a[0]);
                }
            }
            return null;
        });
    }

    private interface Call {
        Object on(String name, Object[] args) throws Exception;
    }

    private static <T> T proxy(Class<T> type, Call call) {
        Binder binder = new Binder();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            if (m.getName().equals("asBinder")) return binder;
            if (m.getName().equals("equals")) return p == a[0];
            if (m.getDeclaringClass() == Object.class) return m.invoke(binder, a);
            Object r = call.on(m.getName(), a);
            if (r != null || !m.getReturnType().isPrimitive() || m.getReturnType() == void.class) return r;
            return m.getReturnType() == boolean.class ? false : m.getReturnType() == long.class ? 0L : 0;
        }));
    }
}
