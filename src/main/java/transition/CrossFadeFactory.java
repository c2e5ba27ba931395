package transition;

/** The cross-fade factory of crossfade.CrossFadeFactory, under the name FirstActivity uses. */
public class CrossFadeFactory extends crossfade.CrossFadeFactory {
    public CrossFadeFactory(int duration, boolean crossFadeEnabled) {
        super(duration, crossFadeEnabled);
    }
}
