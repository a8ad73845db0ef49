/*
 * Merges the section of Key items selected by each adapter's lengths offsets, with
 * BaseAdapter.merge driving the hooks. Items are read with first(), and kept items are passed
 * through IndexMap.decode. Each written item is counted and weighed by the tree built over the
 * second adapter's lengths section. Removed entries are unset in the layered bit map by key, and
 * kept entries move a range.
 */
package app.diff.sequence.merge.core.algorithm.section;

import app.diff.sequence.merge.core.io.Sequence;
import app.diff.sequence.merge.core.map.IndexMap;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.model.data.BaseListAdapter;
import app.diff.sequence.model.data.Key;
import app.diff.sequence.model.data.ListingTable;
import app.diff.sequence.model.data.buffer.DataBuffer;

public class StringDecoder2 extends BaseAdapter<Key> {
    public ListingTable.AdListener counter = null;

    public BaseListAdapter.Node tree = null;

    /**
     * If adapters is null, counter and tree stay null and the first weight call from merge fails.
     */
    public StringDecoder2(Sequence sequence, BaseListAdapter adapter, BaseListAdapter adapters, LayeredIntMap bits) {
        super(sequence, adapter, bits);

        if (adapters != null) {
            tree    = adapters.tree((counter   = adapters.offsets().lengths));
        }
    }

    @Override
    public ListingTable.AdListener listOf(BaseListAdapter adapters) {
        return adapters.offsets().lengths;
    }

    @Override
    public int weight (Key          item) {
        // Counts each item written, so that size ends at the number of inserted, swapped and kept
        // elements.
        counter
            .size++;

        return tree.weighKey(item);
    }

    @Override
    public Key itemOf (DataBuffer node) {
        return node.first();
    }

    @Override
    public Key transform (IndexMap into, Key item) {
        return into.decode(item);
    }

    @Override
    public void onInsert (LayeredIntMap into, int into_i, int key) {
        // key is the Keyed key or, failing that, source index i, so an item without a key is unset
        // at its old position.
        into.unsetAt(key);
    }

    @Override
    public void onMove (LayeredIntMap into, int fromKey, int fromPosition, int toPosition, int newPosition) {
        // merge passes the item's key as fromPosition and the result of weight as newPosition;
        // moveRange runs only when they differ.
        if (fromPosition != newPosition)
            into.moveRange(fromPosition, newPosition);
    }
}
