package app.editor.page.render.panel.background.action;

/** The background panel's action callback; its callers only hand it on. */
public interface BackgroundActionCallback {
}
