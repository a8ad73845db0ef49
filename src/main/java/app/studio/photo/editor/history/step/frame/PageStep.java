package app.studio.photo.editor.history.step.frame;

import java.util.List;

import app.cache.pages2.Page;
import app.image3.EditorState;
import app.image3.ImageSnapshot;

/**
 * A step that puts a page into the editor: the editor's state before and after it, the entry
 * pending before, the states before that, the page, and the layers' snapshots.
 */
public class PageStep {
    public EditorState entries;
    public Object pendingEntry;
    public Page result;
    public EditorState callback;
    public List<Object> previous;
    public List<ImageSnapshot> snapshots;
}
