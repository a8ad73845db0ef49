/*
 * Handles Integer values in the ValueAdapter flow: create reads one from an ItemReader, convert
 * maps it through a ValueMapper, count indexes it in the service's int pool, and update and clear
 * work on the prv slot of a LayeredIntMap.
 */
package app.diff.sequence.writer.core.section.items;

import app.diff.sequence.model.data.BaseAdapter;
import app.diff.sequence.model.data.Cursor2;
import app.diff.sequence.model.data.io.ItemReader;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.writer.core.layered.ValueMapper;
import app.diff.sequence.writer.core.output.Output;

public class AdItem extends ValueAdapter<Integer> {
	public Cursor2.AdListener listener = null;

	public BaseAdapter.IndexPool logger = null;



	@Override
	public void update(LayeredIntMap instance, int prv, int nxt, int top, int bottom) {

		// Remaps only when prv differs from top, so an unmoved slot leaves the map untouched.
		if(prv != top) instance.remapInteger(prv, top);
	}

	@Override
	public Integer convert(ValueMapper instance, Integer adapter) {
		return instance.mapInteger(adapter);
	}

	@Override
	public int count(Integer adapter) {
		// the new value's index is the pool size before it is added
		int prv = logger.size();
		logger.add(adapter);
		// Example: with 3 values already pooled, count returns 3 and the int listener's usageCount
		// goes up by one.
		listener.usageCount++;
		return prv;
	}



	@Override
	public Cursor2.AdListener getListener(BaseAdapter instance) {
		return instance.getCounters().intListener;
	}



	@Override
	public Integer create(ItemReader instance) {
		return instance.readInteger();
	}

	@Override
	public void clear(LayeredIntMap instance, int prv, int nxt) {
		instance.releaseInteger(prv);
	}


	public AdItem(Output caller, BaseAdapter provider, BaseAdapter service, LayeredIntMap instance) {
		super(caller, provider, instance);


		// Without a service, listener and logger stay null and count would throw
		// NullPointerException.
		if(service != null) {
			logger = service.getPool((listener = service.getCounters().intListener));
		}
	}


}
