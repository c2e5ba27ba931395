package app.internal;

import app.disposable.Cancellable;

/** Stands for work that was never scheduled; calling it off does nothing. */
public enum EmptyCancellable implements Cancellable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
