package app.editor.page.render.panel.graffiti;

/** One item of the doodle panel, as ConfirmDialog2 sets it. */
public class GraffitiItem {
}
