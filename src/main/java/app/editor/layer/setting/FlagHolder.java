/*
 * Base class that stores one mutable visible flag, set at construction and changed through
 * setVisible.
 */
package app.editor.layer.setting;

public class FlagHolder {
    public boolean visible;

    public FlagHolder(boolean visible) {
        this.visible = visible;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
    }
}
