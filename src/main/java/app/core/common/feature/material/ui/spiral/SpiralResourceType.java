package app.core.common.feature.material.ui.spiral;

/** The kind of resource a spiral selector lists (each is counted under its own event name; the first has 64dp cells). */
public enum SpiralResourceType {
    onSpiralClick, resourceType, resourceType2
}
