package app.image3;

import app.camera.focus.StateSnapshot;

/** The editor's state at a step of the history: the background's state and the layer selected. */
public class EditorState {
    public StateSnapshot state;
    public ImageSnapshot selected;

    public static EditorState ofStates(StateSnapshot state, ImageSnapshot selected) {
        EditorState out = new EditorState();
        out.state = state;
        out.selected = selected;
        return out;
    }

    public static EditorState ofState(StateSnapshot state) {
        return ofStates(state, null);
    }

    public static EditorState empty() {
        return new EditorState();
    }

    public EditorState copy() {
        EditorState copy = new EditorState();
        copy.state = state != null ? state.copy() : null;
        copy.selected = selected != null ? selected.copy() : null;
        return copy;
    }
}
