/*
 * Adapts IntSet values: creates them from a Source, finds them in a BitNode, and indexes them
 * through the sets handle, counting each indexOf on the sets listener. Relocation and advance use
 * addresses and new values, not indices.
 */
package app.diff.sequence;

import app.core.diff.engine.model.engine.DiffEngine;
import app.intmap.layered.BitNode;
import app.intmap.layered.LayeredIntMap;
import app.core.diff.model.model.Cursor2;
import app.core.diff.model.model.IntSet;
import app.core.diff.model.model.Version;
import app.core.diff.model.model.source.Source;

public class SetAdapter extends BaseAdapter<IntSet> {
	public Cursor2.AdListener counter=null;
	public Version.Handle handle=null;
	public SetAdapter(DiffEngine engine,Version lastState,Version adapter,LayeredIntMap bits) {
		super(engine,lastState,bits);
		// With a null adapter version, counter and handle stay null, and indexOf cannot be used.
		if(adapter!=null) {
			counter=adapter.state().sets;
			handle=adapter.handleFor(counter);
		}
	}
	@Override
	public void relocate(LayeredIntMap map,int oldIndex,int oldAddr,int newIndex,int newAddr) {
		// A set stays put unless its address changes, even if its index does.
		if(oldAddr!=newAddr) map.moveSet(oldAddr,newAddr);
	}
	@Override
	public IntSet lookup(BitNode bitNode, IntSet key) {
		return bitNode.findSet(key);
	}
	@Override
	public int indexOf(IntSet key) {
		counter.count++;
		return handle.indexOfSet(key);
	}
	@Override
	public Cursor2.AdListener counterOf(Version lastState) {
		return lastState.state().sets;
	}
	@Override
	public IntSet create(Source source) {
		return source.createSet();
	}
	@Override
	public void advance(LayeredIntMap map, int idx, int newValue) {
		// idx is ignored; advanceSet takes the new value.
		map.advanceSet(newValue);
	}
}
