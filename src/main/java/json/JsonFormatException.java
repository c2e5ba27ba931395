package json;

/** Gson's syntax error under the name that its callers catch (see JsonReadException). */
public class JsonFormatException extends JsonParseException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
