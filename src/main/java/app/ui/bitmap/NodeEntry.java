package app.ui.bitmap;

/** What the camera's adjust panel keeps for a node of its menu; a node that has one is not listed again. */
public final class NodeEntry {
}
