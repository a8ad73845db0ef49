package app.library.common.support.gallery;

/** Keys of the gallery and editor configuration. */
public final class GalleryConstants {

    public static final String DECORATION_KEY = "editor_decoration";

    private GalleryConstants() {
    }
}
