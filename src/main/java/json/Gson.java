package json;

/** Gson under the name that its callers use. */
public class Gson extends json.JsonMapper {
}
