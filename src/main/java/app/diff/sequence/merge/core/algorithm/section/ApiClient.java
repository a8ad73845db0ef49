/*
 * Merges the section of AdLoader items selected by each adapter's ticks offsets, with
 * BaseAdapter.merge driving the hooks. Items are read with none(), and kept items are wrapped
 * through IndexMap.wrap. Each written item is counted and weighed by the tree built over the
 * second adapter's ticks section. Removed entries are set in the layered bit map by key, and kept
 * entries move offsets.
 */
package app.diff.sequence.merge.core.algorithm.section;

import app.diff.sequence.merge.core.io.Sequence;
import app.diff.sequence.merge.core.map.IndexMap;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.model.data.AdLoader;
import app.diff.sequence.model.data.BaseListAdapter;
import app.diff.sequence.model.data.ListingTable;
import app.diff.sequence.model.data.buffer.DataBuffer;

public class ApiClient extends BaseAdapter<AdLoader> {
    public ListingTable.AdListener counter = null;

    public BaseListAdapter.Node tree = null;

    /**
     * If adapters is null, counter and tree stay null and the first weight call from merge fails.
     */
    public ApiClient(Sequence sequence, BaseListAdapter adapter, BaseListAdapter adapters, LayeredIntMap bits) {
        super(sequence, adapter, bits);

        if (adapters != null) {
            tree    = adapters.tree((counter   = adapters.offsets().ticks));
        }
    }

    @Override
    public ListingTable.AdListener listOf(BaseListAdapter adapters) {
        return adapters.offsets().ticks;
    }

    @Override
    public int weight (AdLoader      item) {
        // Counts each inserted, swapped-in or kept item written to the target.
        counter
            .size++;

        return tree.weighLoader(item);
    }

    @Override
    public AdLoader itemOf (DataBuffer node) {
        return node.none();
    }

    @Override
    public AdLoader transform (IndexMap into, AdLoader item) {
        return into.wrap(item);
    }

    @Override
    public void onInsert (LayeredIntMap into, int into_i, int key) {
        // key is the item's Keyed key, or its source index when the item is not Keyed.
        into.setAt(key);
    }

    @Override
    public void onMove (LayeredIntMap into, int fromKey, int fromPosition, int toPosition, int newPosition) {
        // merge passes the item's key as fromPosition and the result of weight as newPosition;
        // moveOffset runs only when they differ.
        if (fromPosition != newPosition)
            into.moveOffset(fromPosition, newPosition);
    }
}
