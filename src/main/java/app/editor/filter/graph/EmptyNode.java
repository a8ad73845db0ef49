package app.editor.filter.graph;

/**
 * Empty base class of {@link SceneNode}.
 */
public class EmptyNode {
}
