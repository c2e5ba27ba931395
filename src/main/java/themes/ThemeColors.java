package themes;

/** theme.ThemeColors under the name the music adapters use. */
public class ThemeColors extends theme.ThemeColors {
}
