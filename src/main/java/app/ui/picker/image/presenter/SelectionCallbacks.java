/*
 * Notified when a selection toggles or a position is chosen.
 */
package app.ui.picker.image.presenter;

public interface SelectionCallbacks {
    void onToggle();

    void onPositionSelected(int position);
}
