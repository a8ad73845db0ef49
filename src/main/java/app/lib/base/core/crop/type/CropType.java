package app.lib.base.core.crop.type;

/** The camera preview's crop: FIT letterboxes a square in the middle of the preview. */
public enum CropType {
    FIT
}
