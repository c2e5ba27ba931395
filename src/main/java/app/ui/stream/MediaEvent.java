package app.ui.stream;

/** An event of a media source. */
public class MediaEvent {
}
