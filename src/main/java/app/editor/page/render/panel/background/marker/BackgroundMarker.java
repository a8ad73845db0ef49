package app.editor.page.render.panel.background.marker;

/** The background panel's marker, as FilterViewHolder returns it. */
public class BackgroundMarker {
}
