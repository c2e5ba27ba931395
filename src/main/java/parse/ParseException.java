package parse;

/** A page that could not be taken apart as expected. */
public class ParseException extends RuntimeException {
    public ParseException(String message) {
        super(message);
    }
}
