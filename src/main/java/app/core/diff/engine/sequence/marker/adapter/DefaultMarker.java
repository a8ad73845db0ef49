/*
 * Adapts BaseAdapter to Marker elements. The constructor takes the marker listener and its holder
 * from an optional DiffPack. Each override then hands its work to LayeredIntMap, Sequence, the
 * holder or Index. indexOf depends on a non-null adapter at construction.
 */
package app.core.diff.engine.sequence.marker.adapter;

import app.core.diff.model.data.BaseListAdapter;
import app.core.diff.model.data.DiffPack;
import app.core.diff.model.data.Marker;
import app.core.diff.engine.sequence.result.SequenceResult;
import app.core.diff.engine.sequence.layered.Sequence;
import app.intmap.layered.LayeredIntMap;
import app.core.diff.model.data.index.Index;

public class DefaultMarker extends BaseAdapter<Marker> {

    public BaseListAdapter.AdListener listener = null;
    public DiffPack.Holder holder = null;

    public DefaultMarker(SequenceResult newResult, DiffPack diffPack, DiffPack adapter, LayeredIntMap layeredIntMap) {
        super(newResult, diffPack, layeredIntMap);

        // With a null adapter, listener and holder both stay null, and indexOf then fails on its
        // first call.
        if(adapter != null) {
            listener = adapter.getConfig().markerListener;
            holder = adapter.getHolder(listener);
        }
    }

    @Override
    public void moveItem(LayeredIntMap layeredIntMap, int maxIndex, int prev, int current, int ahead) {
        // When the positions are equal the map is left alone: prev 2 and ahead 2 skips the call,
        // while prev 2 and ahead 6 calls move(2, 6).
        if(prev != ahead) {
            layeredIntMap.move(prev, ahead);
        }
    }

    @Override
    public Marker findFirstEqual(Sequence provider, Marker item) {
        return provider.find(item);
    }

    @Override
    public int indexOf(Marker item) {
        // every lookup is counted on the listener
        listener.count++;
        return holder.find(item);
    }

    @Override
    public BaseListAdapter.AdListener fetchListener(DiffPack config) {
        // This reads from the pack passed in, not from the listener stored at construction, so it
        // works even when no adapter was given.
        return config.getConfig().markerListener;
    }

    @Override
    public Marker buildData(Index index) {
        return index.makeMarker();
    }

    @Override
    public void allocateLayer(LayeredIntMap layeredIntMap, int maxIndex, int allocSize) {
        layeredIntMap.resize(allocSize);
    }
}
