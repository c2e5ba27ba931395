package decoder;

/** What a decoder decided when the input format changed. */
public class DecoderState {
}
