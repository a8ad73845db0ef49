/*
 * Lists the layer operations. allValues builds a fresh array in declaration order, so a caller may
 * change it without affecting other callers.
 */
package app.editor.layer.setting;

public enum LayerAction {
	Add,
	Modify,
	Switch,
	Remove,
	RemoveAllCommon,
	ExportAllLayers,
	ExportAllLayersWithoutWatermark,
	ExportOneLayer,
	ExportOneLayerWithoutWatermark,
	None;

	public static final LayerAction[] allValues() {
		return new LayerAction[]{Add, Modify, Switch, Remove, RemoveAllCommon, ExportAllLayers, ExportAllLayersWithoutWatermark, ExportOneLayer, ExportOneLayerWithoutWatermark, None};
	}
}
