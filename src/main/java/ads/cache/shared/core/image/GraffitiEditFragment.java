package ads.cache.shared.core.image;

/** The kinds of showing that PhotoCarouselConfig counts and spaces apart, each with its own interval and limit. */
public enum GraffitiEditFragment {
    FIRST, SECOND, THIRD, BACK_PRESS
}
