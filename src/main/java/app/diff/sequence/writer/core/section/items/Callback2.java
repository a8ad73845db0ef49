/*
 * Handles Node values in the ValueAdapter flow: create reads one from an ItemReader, convert maps
 * it through a ValueMapper, count indexes it in the service's node pool, and update and clear act
 * on the nxt slot of a LayeredIntMap rather than prv.
 */
package app.diff.sequence.writer.core.section.items;

import app.diff.sequence.model.data.BaseAdapter;
import app.diff.sequence.model.data.Cursor2;
import app.diff.sequence.model.data.Node;
import app.diff.sequence.model.data.io.ItemReader;
import app.intmap.layered.LayeredIntMap;
import app.diff.sequence.writer.core.layered.ValueMapper;
import app.diff.sequence.writer.core.output.Output;

public class Callback2 extends ValueAdapter<Node> {
	public Cursor2.AdListener listener = null;

	public BaseAdapter.IndexPool logger = null;

	@Override
	public void update(LayeredIntMap instance, int prv, int nxt, int top, int bottom) {
		// Remaps only when nxt differs from bottom; prv and top are ignored here.
		if(nxt != bottom) instance.remapNode(nxt, bottom);
	}

	@Override
	public Node convert(ValueMapper instance, Node adapter) {
		return instance.mapNode(adapter);
	}

	@Override
	public int count(Node adapter) {
		listener.usageCount++;
		return logger.indexNode(adapter);
	}



	@Override
	public Cursor2.AdListener getListener(BaseAdapter instance) {
		return instance.getCounters().nodeListener;
	}



	@Override
	public Node create(ItemReader instance) {
		return instance.readNode();
	}

	@Override
	public void clear(LayeredIntMap instance, int prv, int nxt) {
		// Releases nxt, the same side that update remaps.
		instance.releaseNode(nxt);
	}


	public Callback2(Output caller, BaseAdapter provider, BaseAdapter service, LayeredIntMap instance) {
		super(caller, provider, instance);


		if(service != null) {
			// The node listener and its pool are taken together, so count needs a non-null
			// service.
			logger = service.getPool((listener = service.getCounters().nodeListener));
		}
	}


}
