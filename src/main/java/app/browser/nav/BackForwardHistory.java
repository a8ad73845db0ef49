package app.browser.nav;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.image3.ImageSnapshot;
import app.image3.ImageSpec;
import app.ui.tree.TreeNode;

/**
 * The undo history of the editor: the snapshots recorded step by step, the last recorded entry
 * (pending until the next one), the editor state entries, the states before them, the image stack,
 * and the trackers bound to menu nodes.
 */
public class BackForwardHistory {
    public final List<Object> snapshots = new ArrayList<>();
    public final Map<TreeNode, Object> trackers = new LinkedHashMap<>();
    /** The editor state of the current step (the editor's state class; held untyped). */
    public Object entries;
    /** The states before the current step. */
    public List<Object> previous = new ArrayList<>();
    public ImageSpec stack = ImageSpec.empty();
    public Object pendingEntry;
    /** The steps done (app.image3.StepResult, held untyped), the last one on top. */
    public final List<Object> steps = new ArrayList<>();

    /** Adds a step the editor has already taken; a null step (nothing changed) is not kept. */
    public void add(Object step) {
        if (step != null) {
            steps.add(step);
        }
    }

    /** Takes a step just made on the editor: the same as add. */
    public void execute(Object step) {
        add(step);
    }

    public void addSnapshot(Object snapshot) {
        if (snapshot != null) {
            snapshots.add(snapshot);
        }
    }

    /** Records an entry: the one pending before becomes a previous state. */
    public void record(Object entry) {
        if (pendingEntry != null) {
            previous.add(pendingEntry);
        }
        pendingEntry = entry;
    }

    public Object getPendingEntry() {
        return pendingEntry;
    }

    public void putTracker(TreeNode node, Object tracker) {
        if (node != null) trackers.put(node, tracker);
    }

    public ImageSnapshot findTracker(TreeNode node) {
        return node != null ? (ImageSnapshot) trackers.get(node) : null;
    }

    public void clear() {
        snapshots.clear();
        steps.clear();
        trackers.clear();
        previous.clear();
        entries = null;
        pendingEntry = null;
        stack = ImageSpec.empty();
    }
}
