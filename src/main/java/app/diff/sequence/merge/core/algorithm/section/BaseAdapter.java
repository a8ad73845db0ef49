package app.diff.sequence.merge.core.algorithm.section;

import java.util.Arrays;

import app.diff.sequence.merge.core.io.Sequence;
import app.diff.sequence.merge.core.map.IndexMap;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.model.data.BaseListAdapter;
import app.diff.sequence.model.data.ListingTable;
import app.diff.sequence.model.data.buffer.DataBuffer;
import app.util.strings.codec.StringCodec;

/**
 * Replays one section of a diff. It walks the source items and the removal, insertion and swap
 * offsets together and writes the merged target. Subclasses choose the section and how items are
 * weighed and tracked.
 */
public abstract class BaseAdapter<T extends Comparable<T>> {
    public final Sequence sequence;

    public final BaseListAdapter adapter;

    public final LayeredIntMap bits;

    public BaseAdapter(Sequence sequence, BaseListAdapter adapter, LayeredIntMap bits) {
        this.sequence = sequence;
        this.adapter = adapter;
        this.bits = bits;
    }

    /* reads delta-encoded positions and returns them as absolute values */
    public final int[] offsets(int initial) {
        final int[] offsets = new int[initial];
        int       offset = 0;

        for (int i = 0; i < initial; i++) {
            offset     = offset + sequence.source().nextDelta();
            offsets[i] = offset;
        }

        return offsets;
    }

    public abstract ListingTable.AdListener listOf(BaseListAdapter adapters);
    public abstract int weight     (T       item);
    public abstract T   itemOf     (DataBuffer node);

    /* hooks for subclasses: adjust an item, record a dropped item, record an item's new position */
    public T   transform(IndexMap into,           T item) { return item; }
    public void onInsert(LayeredIntMap into, int into_i, int key) { }
    public void onMove  (LayeredIntMap into, int fromKey, int fromPosition, int toPosition, int newPosition) { }

    /**
     * Keyed items carry their own key; all others are keyed by their source index.
     */
    public final int keyOf(int index, T item) {
        return (item instanceof ListingTable.AdListener.Keyed)
            ? ((ListingTable.AdListener.Keyed) item).key
            : index;
    }

    /**
     * The binary searches need p_rem and p_swp sorted ascending. Insertions and swaps match target
     * index j, removals match source index i.
     */
    public final void merge(BaseListAdapter.Node node, int length, int[] p_rem, int[] p_ins, int[] p_swp) {
        final int p_rem_len = p_rem.length; /* count of removals   */
        final int p_ins_len = p_ins.length; /* count of insertions */
        final int p_swp_len = p_swp.length; /* count of swaps      */

        /* the new length of the target */
        final int length_new = length + p_ins_len - p_rem_len;

        int i = 0;              /* index of source sequence  */
        int j = 0;              /* index of target sequence  */

        int ii = 0;             /* index of removals  */
        int ij = 0;             /* index of insertion */
        int is = 0;             /* index of swapping  */

        while (i < length || j < length_new) {
            // Insertions are tested before swaps, so an insertion wins when both sit at the same
            // j.
            if (ij < p_ins_len && p_ins[ij] == j) {
                /* newly inserted element: read it from the sequence and write it */
                weight(itemOf(sequence.source()));

                ij++; j++; continue;
            }

            if (is < p_swp_len && p_swp[is] == j) {
                /* swapped element: its new version is read from the sequence */
                weight(itemOf(sequence.source()));

                is++; j++; continue;
            }

            if (Arrays.binarySearch(p_rem, i) >= 0) {
                T remote = itemOf(node);

                onInsert(bits, i, keyOf(i, remote));

                ii++; i++; continue;
            }

            // Source side of a swap; is only advances on the target side.
            if (Arrays.binarySearch(p_swp, i) >= 0) {
                /* the old version of a swapped element is skipped */
                T remote = itemOf(node);

                onInsert(bits, i, keyOf(i, remote));

                i++; continue;
            }

            /* kept element: adjust it, write it and record its new position */
            if (i < length) {
                T local       = transform(bits, itemOf(node));
                int localSize = weight(local);

                // Arguments land as fromKey = i, fromPosition = key, toPosition = j and
                // newPosition = weight of the written item.
                onMove(bits, i, keyOf(i, local), j, localSize); i++; j++;
            }
        }

        // Every offset list must be consumed in full. The message gets the consumed and expected
        // count of each.
        if (ij != p_ins_len || ii != p_rem_len || is != p_swp_len) {
            throw new IllegalStateException(String.format(StringCodec.decode("AwtddR0AHlo9TQ4aXCcMFQNWO00SD0ggCA8JXHtNAA5dFgIUBE0wH1tKHDFBQQtdMS4OH1chV0FPXXlNBQ9VFgIUBE0wH1tKHDFBQQ5cOS4OH1chV0FPXXlNEw9JOQwCD3o6GA8eXCdXQU9deU0TD0k5DAIPejoYDx4DcAk="),
                ij, p_ins_len, ii, p_rem_len, is, p_swp_len));
        }
    }

    public void compare() {
        /* offsets of processing steps */
        final int[] offsetRemove = offsets(sequence.source().nextCount());
        final int[] offsetInsert = offsets(sequence.source().nextCount());
        final int[] offsetSwap   = offsets(sequence.source().nextCount());

        /* section of this item type in the source */
        final ListingTable.AdListener remoteList = listOf(adapter);
        final BaseListAdapter.Node node;
        final int length;

        // With no section in the source, length is 0 and no source items are kept.
        if (remoteList.exists()) {
            node = adapter.tree(remoteList);
            length = remoteList.size;
        } else {
            node = null;
            length = 0;
        }

        merge(node, length, offsetRemove, offsetInsert, offsetSwap);
    }
}
