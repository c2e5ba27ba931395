package badge;

/** listener.BadgeListener under the name the holders implement. */
public interface BadgeListener extends listener.BadgeListener {
}
