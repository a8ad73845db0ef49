package app.camera.core.editor.ui.panel;

import app.core.startup.main.model.AspectRatio;

/** The crop panel's frames: free, or one of the fixed ratios (width:height). */
public enum PanelTab {
    FREE,
    RATIO_16_9,
    RATIO_4_3,
    RATIO_3_4,
    RATIO_9_16,
    RATIO_1_1;

    /** The camera's full-screen picture size (CameraController.getAspectSize), which FREE stands for. */
    public static int width = 16;
    public static int height = 9;

    public static AspectRatio toAspectRatio(PanelTab tab) {
        switch (tab) {
            case RATIO_16_9:
                return AspectRatio.of(16, 9);
            case RATIO_4_3:
                return AspectRatio.of(4, 3);
            case RATIO_3_4:
                return AspectRatio.of(3, 4);
            case RATIO_9_16:
                return AspectRatio.of(9, 16);
            case RATIO_1_1:
                return AspectRatio.of(1, 1);
            default:
                return AspectRatio.of(width, height);
        }
    }
}
