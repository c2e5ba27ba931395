package u62du642u62eu627;

/** Gson's syntax error under the name that its callers catch (see json.JsonReadException). */
public class u633u64au642ufec9_2 extends json.JsonFormatException {
    public u633u64au642ufec9_2(Throwable cause) {
        super(cause);
    }
}
