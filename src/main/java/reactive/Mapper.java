package reactive;

/** Maps one value to another (an RxJava map step). */
public interface Mapper {
    Object apply(Object value);
}
