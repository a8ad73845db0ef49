package app.studio.photo.editor.history.step.frame;

import app.browser.nav.BackForwardHistory;
import app.camera.focus.StateSnapshot;
import app.image3.EditorState;

/**
 * A step on the background: the editor's state before it (previous) and after it (entries, which
 * the history now holds).
 */
public class MenuItem {
    public EditorState previous;
    public EditorState entries;

    /** The background takes state. */
    public static MenuItem ofSnapshot(BackForwardHistory history, StateSnapshot state) {
        MenuItem item = ofHistory(history);
        EditorState next = item.previous != null ? item.previous.copy() : EditorState.empty();
        next.state = state;
        item.entries = next;
        history.entries = next.copy();
        return item;
    }

    /** As ofSnapshot, the new state keeping the source the background came from. */
    public static MenuItem ofLinked(BackForwardHistory history, StateSnapshot state) {
        EditorState current = (EditorState) history.entries;
        if (state != null && current != null && current.state != null) {
            state.origin = current.state.origin;
        }
        return ofSnapshot(history, state);
    }

    /** The editor's state as the history holds it now. */
    public static MenuItem ofHistory(BackForwardHistory history) {
        MenuItem item = new MenuItem();
        if (history.entries != null) {
            item.previous = ((EditorState) history.entries).copy();
            item.entries = item.previous.copy();
        }
        return item;
    }
}
