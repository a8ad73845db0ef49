package app.camera.core.editor.ui.panel;

/** The crop panel's frames: free, or one of the fixed ratios (width:height). */
public enum PanelTab {
    FREE,
    RATIO_16_9,
    RATIO_4_3,
    RATIO_3_4,
    RATIO_9_16,
    RATIO_1_1
}
