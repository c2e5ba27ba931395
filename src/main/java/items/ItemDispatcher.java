package items;

import java.util.List;

/** Hands a list of items on to its target, then runs the follow-up. */
public final class ItemDispatcher {
    public final Target target;

    public ItemDispatcher(Target target) {
        this.target = target;
    }

    public static void dispatch(Target target, List<?> items, Runnable then) {
        target.onItems(items);
        then.run();
    }

    /** Takes the items. */
    public interface Target {
        void onItems(List<?> items);
    }
}
