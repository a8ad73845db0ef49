/*
 * Lists three mask shapes, with None first so its ordinal is zero.
 */
package app.editor.filter.graph.params;

public enum MaskShape {
    None,
    Circle,
    TwoLines
}
