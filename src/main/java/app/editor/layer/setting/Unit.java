/*
 * Gives a layer record a name and an id, and writes them together with the flags' description into
 * a multi-line log string. The no-argument constructor uses mask 3 to get "name0" and -1.
 */
package app.editor.layer.setting;

import app.editor.layer.layer.LayerRecord;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Unit extends LayerRecord {
	public String name;
	public int id;
	public Unit(String name, int id) {
		this.name = name;
		this.id = id;
	}

	// Default-argument constructor: bit 1 selects "name0", bit 2 selects -1
	public Unit(String name, int id, int mask, DefaultConstructorMarker marker) {
		this(
				(mask & 1) != 0 ? "name0" : name,
				(mask & 2) != 0 ? -1 : id
		);
	}

	public final String getName() {
		return this.name;
	}

	public final int getId() {
		return this.id;
	}

	public Unit() {
		this(null, 0, 3, null);
	}

	/**
	 * For name "a" and id 5, the text is "layer print start:\nlayerName=a\n,layerID=5\n,", then
	 * the describe output for both options, then "layer print end.\n".
	 */
	public final String print(boolean firstOption, boolean secondOption) {
		String logstr = "";
		logstr = logstr + "layer print start:\n";
		logstr = logstr + "layerName=" + this.name + "\n";
		logstr = logstr + ",layerID=" + this.id + "\n,";
		logstr = logstr + this.getFlags().describe(firstOption, secondOption);
		logstr = logstr + "layer print end.\n";
		return logstr;
	}
}
