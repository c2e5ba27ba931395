package colorutils;

/** theme.ThemeColors under the name DownAdapter uses. */
public class Theme extends theme.ThemeColors {
}
