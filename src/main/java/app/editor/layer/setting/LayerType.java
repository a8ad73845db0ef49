/*
 * Names the layer kinds; allValues returns a new array in declaration order.
 */
package app.editor.layer.setting;

public enum LayerType {
	Background,
	Common,
	Magnifier,
	Watermark,
	None;

	public static final LayerType[] allValues() {
		return new LayerType[]{Background, Common, Magnifier, Watermark, None};
	}
}
