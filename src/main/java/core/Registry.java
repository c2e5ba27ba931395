package core;

public final class Registry {

    public static void checkState(boolean state) {
        if (!state) throw new IllegalStateException();
    }
}
