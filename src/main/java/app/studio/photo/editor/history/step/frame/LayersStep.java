package app.studio.photo.editor.history.step.frame;

import java.util.List;

import app.image3.EditorState;
import app.image3.ImageSnapshot;

/** A step on several layers: their step snapshots, and the editor's state before (info) and after it. */
public class LayersStep {
    public List<ImageSnapshot> items;
    public EditorState info;
    public EditorState stateCallback;
}
