package app.main.core.ui.model.item.spiral;

/**
 * Written from its callers.
 */
public enum SpiralResources {
    TYPE;

}
