package app.editor.layer.layer;

import app.editor.filter.graph.params.LayerPair;

/**
 * Base of an editor layer's record: the origin and mask data that it prints after its name and id.
 */
public abstract class LayerRecord {
    public LayerPair flags = new LayerPair(null, null, 3, null);

    public LayerPair getFlags() {
        return this.flags;
    }
}
