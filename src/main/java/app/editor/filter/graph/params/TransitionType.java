/*
 * Lists three transition kinds; None comes last, so its ordinal is 2, not zero.
 */
package app.editor.filter.graph.params;

public enum TransitionType {
    Cover,
    Shear,
    None
}
