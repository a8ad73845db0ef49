/*
 * Adapts Element2 map entries by tracking two listeners from the adapter version's state, mapsA
 * for indices and mapsB for values, each with its own handle. As with blocks, moves and advances
 * in the LayeredIntMap go by index.
 */
package app.diff.sequence;

import app.core.diff.engine.model.engine.DiffEngine;
import app.intmap.layered.LayeredIntMap;
import app.core.diff.model.model.Cursor2;
import app.core.diff.model.model.Element2;
import app.core.diff.model.model.Version;
import app.core.diff.model.model.source.Source;

public class MapAdapter extends BaseAdapter<Element2> {
	public Cursor2.AdListener counter=null;
	public Cursor2.AdListener counterB=null;
	public Version.Handle indexHandle=null;
	public Version.Handle valueHandle=null;
	public MapAdapter(DiffEngine engine,Version lastState,Version adapter,LayeredIntMap bits) {
		super(engine,lastState,bits);
		if(adapter!=null) {
			counter=adapter.state().mapsA;
			counterB=adapter.state().mapsB;
			indexHandle=adapter.handleFor(counter);
			valueHandle=adapter.handleFor(counterB);
		}
	}
	@Override
	public void relocate(LayeredIntMap map,int oldIndex,int oldAddr,int newIndex,int newAddr) {
		// Only a change of index triggers a move; addresses are ignored.
		if(oldIndex!=newIndex) map.moveMap(oldIndex,newIndex);
	}
	@Override
	public Element2 create(Source source) {
		return source.createElement();
	}
	@Override
	public Cursor2.AdListener counterOf(Version lastState) {
		return lastState.state().mapsA;
	}
	@Override
	public int indexOf(Element2 key) {
		// The index found through the mapsA handle is also added through the mapsB handle. Both
		// counts rise by one on each call.
		final int idx=indexHandle.indexOfElement(key);
		valueHandle.add(idx);
		counter.count++;
		counterB.count++;
		return idx;
	}
	@Override
	public void advance(LayeredIntMap map, int idx, int newValue) {
		map.advanceMap(idx);
	}
}
