package app.studio.photo.editor.history.step.frame;

import app.browser.nav.BackForwardHistory;
import app.camera.focus.StateSnapshot;
import app.image3.EditorState;

/**
 * A step on the background: the editor's state before it (previous) and after it (entries, which
 * the history now holds).
 */
public class BackgroundStep {
    public EditorState previous;
    public EditorState entries;

    /** The background takes state. */
    public static BackgroundStep ofSnapshot(BackForwardHistory history, StateSnapshot state) {
        BackgroundStep item = ofHistory(history);
        EditorState next = item.previous != null ? item.previous.copy() : EditorState.empty();
        next.state = state;
        item.entries = next;
        history.entries = next.copy();
        return item;
    }

    /** As ofSnapshot, the new state keeping the source the background came from. */
    public static BackgroundStep ofLinked(BackForwardHistory history, StateSnapshot state) {
        EditorState current = (EditorState) history.entries;
        if (state != null && current != null && current.state != null) {
            state.origin = current.state.origin;
        }
        return ofSnapshot(history, state);
    }

    /** The editor's state as the history holds it now. */
    public static BackgroundStep ofHistory(BackForwardHistory history) {
        BackgroundStep item = new BackgroundStep();
        if (history.entries != null) {
            item.previous = ((EditorState) history.entries).copy();
            item.entries = item.previous.copy();
        }
        return item;
    }
}
