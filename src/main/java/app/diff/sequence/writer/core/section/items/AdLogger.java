/*
 * Handles Entry values in the ValueAdapter flow: create reads one from an ItemReader, convert maps
 * it through a ValueMapper, and count indexes it in the service's entry pool while counting its
 * use. It keeps ValueAdapter's own update and clear.
 */
package app.diff.sequence.writer.core.section.items;

import app.diff.sequence.model.data.BaseAdapter;
import app.diff.sequence.model.data.Cursor2;
import app.diff.sequence.model.data.Entry;
import app.diff.sequence.model.data.io.ItemReader;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.writer.core.layered.ValueMapper;
import app.diff.sequence.writer.core.output.Output;

public class AdLogger extends ValueAdapter<Entry> {
	public Cursor2.AdListener listener = null;

	public BaseAdapter.IndexPool logger = null;



	@Override
	public Entry convert(ValueMapper instance, Entry adapter) {
		return instance.mapEntry(adapter);
	}

	@Override
	public int count(Entry adapter) {
		// usageCount rises before indexEntry runs, so the use is counted even if indexing throws.
		listener.usageCount++;
		return logger.indexEntry(adapter);
	}

	@Override
	public Cursor2.AdListener getListener(BaseAdapter instance) {
		return instance.getCounters().entryListener;
	}


	@Override
	public Entry create(ItemReader instance) {
		return instance.readEntry();
	}

	public AdLogger(Output caller, BaseAdapter provider, BaseAdapter service, LayeredIntMap instance) {
		super(caller, provider, instance);


		// listener is assigned first and handed to getPool, so the pool belongs to the entry
		// counter; with no service both stay null and count fails.
		if(service != null) {
			logger = service.getPool((listener = service.getCounters().entryListener));
		}
	}


}
