package processing;

/** The processor used when nothing else is asked for. */
public final class DefaultProcessor implements Processor {
}
