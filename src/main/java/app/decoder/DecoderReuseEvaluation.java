package app.decoder;

/** Whether a decoder could be kept for a new format. */
public class DecoderReuseEvaluation {
}
