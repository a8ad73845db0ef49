/*
 * Handles Element values in the ValueAdapter flow: create reads one from an ItemReader, convert
 * maps it through a ValueMapper, count indexes it in the service's element pool, and update and
 * clear act on the nxt slot of a LayeredIntMap.
 */
package app.diff.sequence.writer.core.section.items;

import app.diff.sequence.model.data.BaseAdapter;
import app.diff.sequence.model.data.Cursor2;
import app.diff.sequence.model.data.Element;
import app.diff.sequence.model.data.io.ItemReader;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.writer.core.layered.ValueMapper;
import app.diff.sequence.writer.core.output.Output;

public class ElementValueAdapter extends ValueAdapter<Element> {



	/**
	 * Set in the constructor together with logger; count raises its usageCount on every call.
	 */
	public Cursor2.AdListener listener = null;


	@Override
	public void update(LayeredIntMap instance, int prv, int nxt, int top, int bottom) {

		// Example: nxt 5 with bottom 7 remaps 5 to 7; nxt 7 with bottom 7 calls nothing.
		if(nxt != bottom)  instance.remapElement(nxt, bottom);
	}

	@Override
	public Element convert(ValueMapper instance, Element adapter) {
		return instance.mapElement(adapter);
	}

	@Override
	public int count(Element adapter) {
		listener.usageCount++;
		return logger.indexElement(adapter);
	}



	@Override
	public Cursor2.AdListener getListener(BaseAdapter instance) {
		return instance.getCounters().elementListener;
	}



	@Override
	public Element create(ItemReader instance) {
		return instance.readElement();
	}

	@Override
	public void clear(LayeredIntMap instance, int prv, int nxt) {
		// Releases nxt, matching the side that update remaps.
		instance.releaseElement(nxt);
	}


	public ElementValueAdapter(Output caller, BaseAdapter provider, BaseAdapter service, LayeredIntMap instance) {
		super(caller, provider, instance);

		if(service != null) {
			logger = service.getPool((listener = service.getCounters().elementListener));
		}
	}

	public BaseAdapter.IndexPool logger = null;
}
