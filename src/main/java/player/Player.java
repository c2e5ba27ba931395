package player;

/** A media player, as its listeners see it. */
public interface Player {
}
