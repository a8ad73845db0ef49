/*
 * Handles Unit values in the ValueAdapter flow: create reads one from an ItemReader, convert maps
 * it through a ValueMapper, count indexes it in the service's unit pool, and update and clear act
 * on the prv slot of a LayeredIntMap.
 */
package app.diff.sequence.writer.core.section.items;

import app.diff.sequence.model.data.BaseAdapter;
import app.diff.sequence.model.data.Cursor2;
import app.diff.sequence.model.data.Unit;
import app.diff.sequence.model.data.io.ItemReader;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.writer.core.layered.ValueMapper;
import app.diff.sequence.writer.core.output.Output;

public class FlatBufferHelper extends ValueAdapter<Unit> {
	public Cursor2.AdListener listener = null;

	public BaseAdapter.IndexPool logger = null;


	@Override
	public void update(LayeredIntMap instance, int prv, int nxt, int top, int bottom) {
		// Example: prv 2 with top 4 remaps 2 to 4; prv 4 with top 4 leaves the map alone.
		if(prv != top) instance.remapUnit(prv, top);
	}

	@Override
	public Unit convert(ValueMapper instance, Unit adapter) {
		return instance.mapUnit(adapter);
	}

	@Override
	public int count(Unit adapter) {
		listener.usageCount++;
		// usageCount is raised first, so the use is counted even if indexUnit throws.
		return logger.indexUnit(adapter);
	}



	@Override
	public Cursor2.AdListener getListener(BaseAdapter instance) {
		return instance.getCounters().unitListener;
	}



	@Override
	public Unit create(ItemReader instance) {
		return instance.readUnit();
	}

	@Override
	public void clear(LayeredIntMap instance, int prv, int nxt) {
		// Releases prv, the same side that update remaps.
		instance.releaseUnit(prv);
	}


	public FlatBufferHelper(Output caller, BaseAdapter provider, BaseAdapter service, LayeredIntMap instance) {
		super(caller, provider, instance);


		// reuse the index pool of the given context
		if(service != null) {
			logger = service.getPool((listener = service.getCounters().unitListener));
		}
	}


}
