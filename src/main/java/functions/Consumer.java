package functions;

/** Takes a value (an RxJava consumer). */
public interface Consumer {
    void accept(Object value);
}
