/*
 * Merges the section of StringUtils2 items selected by each adapter's listener offsets, with
 * BaseAdapter.merge driving the hooks. Items are read with next(), and kept items are mapped
 * through IndexMap.apply. Each written item is counted and weighed by the tree built over the
 * second adapter's matching section. Removed entries are cleared from the layered bit map by
 * source index, and kept entries are moved from source to target index.
 */
package app.diff.sequence.merge.core.algorithm.section;

import app.diff.sequence.merge.core.io.Sequence;
import app.diff.sequence.merge.core.map.IndexMap;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.model.data.BaseListAdapter;
import app.diff.sequence.model.data.ListingTable;
import app.diff.sequence.model.data.StringUtils2;
import app.diff.sequence.model.data.buffer.DataBuffer;

public class AdUtils extends BaseAdapter<StringUtils2> {
    public ListingTable.AdListener counter = null;

    public BaseListAdapter.Node tree = null;

    /**
     * If adapters is null, counter and tree stay null and any weight call then fails, because
     * merge calls weight for every inserted, swapped and kept element.
     */
    public AdUtils(Sequence sequence, BaseListAdapter adapter, BaseListAdapter adapters, LayeredIntMap bits) {
        super(sequence, adapter, bits);

        if (adapters != null) {
            tree    = adapters.tree((counter   = adapters.offsets().listener));
        }
    }

    @Override
    public ListingTable.AdListener listOf(BaseListAdapter adapters) {
        return adapters.offsets().listener;
    }

    @Override
    public int weight (StringUtils2      item) {
        // Counts each item written to the target section.
        counter
            .size++;

        return tree.weigh(item);
    }

    @Override
    public StringUtils2 itemOf (DataBuffer node) {
        return node.next();
    }

    @Override
    public StringUtils2 transform (IndexMap into, StringUtils2 item) {
        return into.apply(item);
    }

    @Override
    public void onInsert (LayeredIntMap into, int into_i, int key) {
        // merge calls this for removed elements and for old versions of swapped ones; the entry is
        // cleared by source index i, not by key.
        into.unset(into_i);
    }

    @Override
    public void onMove (LayeredIntMap into, int fromKey, int fromPosition, int toPosition, int newPosition) {
        // fromKey is the source index i and toPosition is the target index j; until the first
        // insertion, removal or swap they are equal, so nothing moves.
        if (fromKey != toPosition)
            into.moveTo(fromKey, toPosition);
    }
}
