package listener;

/** Told how many new items the list at a tab position has, to badge that tab. */
public interface BadgeListener {
    void onTabBadge(int position, int count);
}
