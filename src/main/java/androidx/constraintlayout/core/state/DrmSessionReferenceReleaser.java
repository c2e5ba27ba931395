package androidx.constraintlayout.core.state;

import com.google.android.exoplayer2.drm.DrmSessionManager;

import util.ValueHandler;

/** Releases the DRM session reference of a span that is dropped. */
public final class DrmSessionReferenceReleaser implements ValueHandler<DrmSessionManager.DrmSessionReference> {

    @Override
    public void accept(DrmSessionManager.DrmSessionReference reference) {
        reference.release();
    }
}
