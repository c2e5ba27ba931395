package app.exceptions;

public final class ExceptionUtils {

    /** The error as an unchecked one: itself if it is, else wrapped. */
    public static RuntimeException propagate(Throwable error) {
        if (error instanceof Error) throw (Error) error;
        return error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }
}
