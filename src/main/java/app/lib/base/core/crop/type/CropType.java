package app.lib.base.core.crop.type;

import app.camera.core.editor.ui.panel.PanelTab;
import app.core.startup.main.model.AspectRatio;

/**
 * The camera preview's crop: FIT letterboxes a square in the middle of the preview, FULL fills the screen,
 * ASPECT_RATIO shows the sensor's 4:3 picture.
 */
public enum CropType {
    FIT, FULL, ASPECT_RATIO;

    /** The crop's name for the reports (a hidden name); empty for none. */
    public static String getLabel(CropType crop) {
        return crop == null ? "" : app.ads.util.StringKeys.decode("");
    }

    /** The picture's aspect (landscape, as the sensor gives it) for a crop; a square is cut from a 4:3 picture. */
    public static AspectRatio getAspectRatio(CropType crop) {
        if (crop == FULL) {
            return PanelTab.toAspectRatio(PanelTab.FREE);
        }
        return PanelTab.toAspectRatio(PanelTab.RATIO_4_3);
    }
}
