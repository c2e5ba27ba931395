package json;

/** Gson under the name that its callers use. */
public class JsonHelper extends json.JsonMapper {
}
