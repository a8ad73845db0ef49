/*
 * Adapts BaseAdapter to ConfigItem elements. The constructor takes the config listener and its
 * holder from an optional DiffPack. Moves, equality search, index lookup, item building and layer
 * allocation are then routed to LayeredIntMap, Sequence, the holder and Index. indexOf depends on
 * a non-null adapter at construction.
 */
package app.core.diff.engine.sequence.marker.adapter;

import app.core.diff.model.data.BaseListAdapter;
import app.core.diff.model.data.DiffPack;
import app.core.diff.model.data.ConfigItem;
import app.core.diff.engine.sequence.result.SequenceResult;
import app.core.diff.engine.sequence.layered.Sequence;
import app.intmap.layered.LayeredIntMap;
import app.core.diff.model.data.index.Index;

public class AppConfig extends BaseAdapter<ConfigItem> {

    public BaseListAdapter.AdListener listener = null;
    public DiffPack.Holder holder = null;

    public AppConfig(SequenceResult newResult, DiffPack diffPack, DiffPack adapter, LayeredIntMap layeredIntMap) {
        super(newResult, diffPack, layeredIntMap);

        // With a null adapter, listener and holder both stay null, and indexOf then fails on its
        // first call.
        if(adapter != null) {
            listener = adapter.getConfig().configListener;
            holder = adapter.getHolder(listener);
        }
    }

    @Override
    public void moveItem(LayeredIntMap layeredIntMap, int maxIndex, int prev, int current, int ahead) {
        // When the positions are equal the map is left alone: prev 3 and ahead 3 skips the call,
        // while prev 3 and ahead 5 calls swap(3, 5).
        if(prev != ahead) {
            layeredIntMap.swap(prev, ahead);
        }
    }

    @Override
    public ConfigItem findFirstEqual(Sequence provider, ConfigItem item) {
        return provider.resolve(item);
    }

    @Override
    public int indexOf(ConfigItem item) {
        // every lookup is counted on the listener
        listener.count++;
        return holder.probe(item);
    }

    @Override
    public BaseListAdapter.AdListener fetchListener(DiffPack config) {
        // This reads from the pack passed in, not from the listener stored at construction, so it
        // works even when no adapter was given.
        return config.getConfig().configListener;
    }

    @Override
    public ConfigItem buildData(Index index) {
        return index.toConfig();
    }

    @Override
    public void allocateLayer(LayeredIntMap layeredIntMap, int maxIndex, int allocSize) {
        layeredIntMap.flushTo(allocSize);
    }
}
