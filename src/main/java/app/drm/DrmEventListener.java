package app.drm;

/** Told of DRM session events. */
public interface DrmEventListener {
}
