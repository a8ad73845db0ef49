package app.gallery.core.photos.model;

/**
 * The picker's guide: while it shows, the photo list is left as it is; while it is on, a sample
 * tile heads the list in place of the ads.
 */
public final class PickerGuideState {
    public boolean visible;
    public boolean enabled;

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
