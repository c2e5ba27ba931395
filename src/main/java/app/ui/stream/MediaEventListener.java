package app.ui.stream;

/** Told of the events of the media sources it listens to. */
public interface MediaEventListener {

    /** Which source an event came from: its index and id. */
    final class Source {
        public final int index;
        public final Object id;

        public Source(int index, Object id) {
            this.index = index;
            this.id = id;
        }
    }

    void onEvent(int index, Object id, MediaEvent event);
}
