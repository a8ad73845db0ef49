/*
 * Adapts BaseAdapter to DiffItem elements. The constructor takes the item listener and its holder
 * from an optional DiffPack. Each override then hands its work to LayeredIntMap, Sequence, the
 * holder or Index. indexOf depends on a non-null adapter at construction.
 */
package app.core.diff.engine.sequence.marker.adapter;

import app.core.diff.model.data.BaseListAdapter;
import app.core.diff.model.data.DiffPack;
import app.core.diff.model.data.DiffItem;
import app.core.diff.engine.sequence.result.SequenceResult;
import app.core.diff.engine.sequence.layered.Sequence;
import app.intmap.layered.LayeredIntMap;
import app.core.diff.model.data.index.Index;

public class EventTracker extends BaseAdapter<DiffItem> {

    public BaseListAdapter.AdListener listener = null;
    public DiffPack.Holder holder = null;

    public EventTracker(SequenceResult newResult, DiffPack diffPack, DiffPack adapter, LayeredIntMap layeredIntMap) {
        super(newResult, diffPack, layeredIntMap);

        // With a null adapter, listener and holder both stay null, and indexOf then fails on its
        // first call.
        if(adapter != null) {
            listener = adapter.getConfig().itemListener;
            holder = adapter.getHolder(listener);
        }
    }

    @Override
    public void moveItem(LayeredIntMap layeredIntMap, int maxIndex, int prev, int current, int ahead) {
        // When the positions are equal the map is left alone: prev 4 and ahead 4 skips the call,
        // while prev 4 and ahead 1 calls shift(4, 1).
        if(prev != ahead) {
            layeredIntMap.shift(prev, ahead);
        }
    }

    @Override
    public DiffItem findFirstEqual(Sequence provider, DiffItem item) {
        return provider.locate(item);
    }

    @Override
    public int indexOf(DiffItem item) {
        // every lookup is counted on the listener
        listener.count++;
        return holder.seek(item);
    }

    @Override
    public BaseListAdapter.AdListener fetchListener(DiffPack config) {
        // This reads from the pack passed in, not from the listener stored at construction, so it
        // works even when no adapter was given.
        return config.getConfig().itemListener;
    }

    @Override
    public DiffItem buildData(Index index) {
        return index.build();
    }

    @Override
    public void allocateLayer(LayeredIntMap layeredIntMap, int maxIndex, int allocSize) {
        layeredIntMap.trimTo(allocSize);
    }
}
