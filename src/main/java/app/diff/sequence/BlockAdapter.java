/*
 * Adapts Block values to the shared adapter contract: they are created from a Source, looked up in
 * a BitNode, indexed through a version handle, and moved and advanced by index in a LayeredIntMap.
 * Each indexOf call raises the count on the blocks listener by one.
 */
package app.diff.sequence;

import app.core.diff.engine.model.engine.DiffEngine;
import app.intmap.layered.BitNode;
import app.intmap.layered.LayeredIntMap;
import app.core.diff.model.model.Block;
import app.core.diff.model.model.Cursor2;
import app.core.diff.model.model.Version;
import app.core.diff.model.model.source.Source;

public class BlockAdapter extends BaseAdapter<Block> {
	public Cursor2.AdListener counter=null;
	public Version.Handle handle=null;
	public BlockAdapter(DiffEngine engine,Version lastState,Version adapter,LayeredIntMap bits) {
		super(engine,lastState,bits);
		// Without an adapter version, counter and handle stay null, so indexOf needs one at
		// construction.
		if(adapter!=null) {
			counter=adapter.state().blocks;
			handle=adapter.handleFor(counter);
		}
	}
	@Override
	public void relocate(LayeredIntMap map,int oldIndex,int oldAddr,int newIndex,int newAddr) {
		// Blocks are moved by index; the address arguments are ignored.
		if(oldIndex!=newIndex) map.moveBlock(oldIndex,newIndex);
	}
	@Override
	public Block lookup(BitNode bitNode, Block key) {
		return bitNode.findBlock(key);
	}
	@Override
	public int indexOf(Block key) {
		counter.count++;
		return handle.indexOfBlock(key);
	}
	@Override
	public Cursor2.AdListener counterOf(Version lastState) {
		return lastState.state().blocks;
	}
	@Override
	public Block create(Source source) {
		return source.createBlock();
	}
	@Override
	public void advance(LayeredIntMap map, int idx, int newValue) {
		// newValue is unused; the block is advanced at its index.
		map.advanceBlock(idx);
	}
}
