package app.dispatch;

import android.media.metrics.LogSessionId;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import core.Registry;
import core.Version;

/**
 * Holder for an optional platform {@link LogSessionId}; below API level 31 no session is held.
 */
public final class SessionHolder {

    /** The platform session id wrapper; null below API level 31. */
    @Nullable
    public final SessionId session;

    static {
        // Below API 31 only the placeholder is built, so LogSessionId is never touched; from 31
        // on, reading INIT initializes SessionId.
        if (Version.sdkInt < 31) {
            new SessionHolder();
        } else {
            // Reading the field runs SessionId's static initializer.
            int i = SessionId.INIT;
        }
    }

    /** Placeholder without a platform session; only valid below API level 31. */
    public SessionHolder() {
        this((SessionId) null);
        // Runs after the null session is stored; this constructor is meant only below API 31.
        Registry.checkState(Version.sdkInt < 31);
    }

    /** Wraps the given platform session id. */
    @RequiresApi(31)
    public SessionHolder(LogSessionId id) {
        this(new SessionId(id));
    }

    /**
     * Accepts null on any API level; callers on 31 and up should pass a real SessionId.
     */
    public SessionHolder(@Nullable SessionId session) {
        this.session = session;
    }

    /**
     * Wrapper around the platform {@link LogSessionId}.
     */
    @RequiresApi(31)
    public static final class SessionId {
        public static final int INIT;

        static {
            INIT = 0;
            // Reading this constant ties SessionId's initialization to an API 31 class.
            LogSessionId defaultId = LogSessionId.LOG_SESSION_ID_NONE;
        }

        public final LogSessionId id;

        public SessionId(LogSessionId id) {
            this.id = id;
        }
    }
}
