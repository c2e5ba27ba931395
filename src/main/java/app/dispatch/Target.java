package app.dispatch;

/** A listener of a media session's events. */
public interface Target {

    /** The session an event belongs to. */
    interface Session {
    }

    void attachSession(Session session);

    void release();

    void setEnabled(Session session, boolean enabled);

    void showList(Session session, boolean shown);

    void hideList(Session session, boolean hidden);

    void onLoaded(Session session);

    void onError(Session session);

    void seekTo(Session session, int index, long positionMs);

    void setIndex(Session session, int index);

    void setMode(int mode, Session session);

    void showTitle(Session session, String title);

    void hideLoading();

    void notifyChanged();

    void clear();

    void playTrack(Session session, media.Track track);

    void loadPlaylist(Session session, playlist.Playlist playlist);

    void setSession(Session session);

    void refreshView();

    void setQueue(Session session, media.Queue queue);

    void reset();
}
