package app.menu.home.editor.effect.download.marker;

/** The effect download marker's callback, as the effect listener DefaultMarker is handed it. */
public interface MarkerCallback {
}
