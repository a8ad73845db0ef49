package app.camera.legacy.params;

import app.filter.Filter;

/** One item of the camera's bottom lists: a named filter, its icon, its shown value and whether it is selected. */
public class CameraSizeInfo {
    /** What the item shows: its label, an icon (kind 0: resource, 1: image file) and a seek bar. */
    public static class Value {
        public String label;
        public int kind;
        public String imagePath;
        public boolean showSeekBar;
        public int progress;
    }

    public String name;
    public Filter filter;
    public boolean selected;
    public int resId;
    public Value value = new Value();

    public CameraSizeInfo(String name, Filter filter, boolean selected) {
        this.name = name;
        this.filter = filter;
        this.selected = selected;
        this.value.label = name;
        if (filter != null) {
            this.resId = filter.localDrawableId;
        }
    }
}
