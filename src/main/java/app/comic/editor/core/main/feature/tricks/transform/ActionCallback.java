package app.comic.editor.core.main.feature.tricks.transform;

/**
 * The action a transform menu item carries.
 */
public interface ActionCallback {
}
