package app.core.base.camera.config;

import app.lib.base.core.crop.type.CropType;

/** The camera's settings that outlive one camera view. */
public final class CameraConfig {
    /** The crop a camera view starts with; the first supported one when the device lacks it. */
    public static CropType defaultCrop = CropType.FULL;

    private CameraConfig() {
    }
}
