/*
 * Wraps one BannerOptions reference that cannot be reassigned after construction.
 */
package app.banner;

public final class OptionsHolder {

    public final BannerOptions options;

    public OptionsHolder(BannerOptions options) {
        this.options = options;
    }
}
