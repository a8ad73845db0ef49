package app.comic.editor.core.base;

/**
 * Dispatches the comic editor's actions; its listeners are the wrappers that carry an action.
 */
public final class ActionDispatcher {

    public interface Listener {
    }
}
