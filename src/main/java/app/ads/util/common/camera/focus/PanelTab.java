package app.ads.util.common.camera.focus;

/** The tabs of the camera's panel; stored by name. */
public enum PanelTab {
    FIRST, SECOND, THIRD;

    /** The tab stored under key (its name), or null for an empty or unknown key. */
    public static PanelTab fromKey(String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        for (PanelTab tab : values()) {
            if (tab.name().equals(key)) {
                return tab;
            }
        }
        return null;
    }
}
