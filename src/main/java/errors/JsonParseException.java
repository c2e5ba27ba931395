package errors;

/** Gson's parse error under the name that its callers catch (see json.JsonReadException). */
public class JsonParseException extends json.JsonReadException {
    public JsonParseException(Throwable cause) {
        super(cause);
    }
}
