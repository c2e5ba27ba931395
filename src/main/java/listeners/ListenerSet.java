package listeners;

/** A player's listeners: events go to each; after a round, each hears which events happened. */
public final class ListenerSet {

    public interface Event {
        void invoke(Object listener);
    }

    public interface IterationFinishedEvent {
        void onAttach(Object listener, FlagSet events);
    }
}
