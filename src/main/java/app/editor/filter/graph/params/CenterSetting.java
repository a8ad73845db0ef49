/*
 * Adds nothing to OffsetSetting; only the type marks the x,y pair as a center.
 */
package app.editor.filter.graph.params;

public final class CenterSetting extends OffsetSetting {
    public CenterSetting(boolean z, float f, float f2) {
        super(z, f, f2);
    }
}
