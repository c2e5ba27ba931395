package tuples;

/** Two ints, such as an x and y offset. */
public class ValuePair {
    public final int first;
    public final int second;

    public ValuePair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
