package app.camera.core.common.ui.tab;

/** The tabs of the panel's tab bar (snow.TabBar), in the bar's order. */
public enum PanelTab {
    SETTINGS, PHOTO, MORE, CAMERA, GALLERY, VIDEO
}
