/*
 * Adapts Node values for the sequence diff, and the nodes listener counts each indexOf call.
 * Unlike the block and map adapters, relocation works on addresses, and advance touches the new
 * value rather than the index.
 */
package app.diff.sequence;

import app.core.diff.engine.model.engine.DiffEngine;
import app.intmap.layered.BitNode;
import app.intmap.layered.LayeredIntMap;
import app.core.diff.model.model.Cursor2;
import app.core.diff.model.model.Node;
import app.core.diff.model.model.Version;
import app.core.diff.model.model.source.Source;

public class NodeAdapter extends BaseAdapter<Node> {
	public Cursor2.AdListener counter=null;
	public Version.Handle handle=null;
	public NodeAdapter(DiffEngine engine,Version lastState,Version adapter,LayeredIntMap bits) {
		super(engine,lastState,bits);
		// counter and handle are set only when an adapter version is given, and indexOf relies on
		// both.
		if(adapter!=null) {
			counter=adapter.state().nodes;
			handle=adapter.handleFor(counter);
		}
	}
	@Override
	public void relocate(LayeredIntMap map,int oldIndex,int oldAddr,int newIndex,int newAddr) {
		// A node is shifted only when its address changes; a change of index alone does nothing.
		if(oldAddr!=newAddr) map.shift(oldAddr,newAddr);
	}
	@Override
	public Node lookup(BitNode bitNode, Node key) {
		return bitNode.handleOf(key);
	}
	@Override
	public int indexOf(Node key) {
		counter.count++;
		return handle.indexOfNode(key);
	}
	@Override
	public Cursor2.AdListener counterOf(Version lastState) {
		return lastState.state().nodes;
	}
	@Override
	public Node create(Source source) {
		return source.createNode();
	}
	@Override
	public void advance(LayeredIntMap map, int idx, int newValue) {
		// The index is unused here; only newValue is touched.
		map.touch(newValue);
	}
}
