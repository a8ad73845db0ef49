package app.menu.home.editor.effect.download.adapter;

/** The effect download list's callback, as the effect listener AdUtils sets it. */
public interface ActionCallback {
}
