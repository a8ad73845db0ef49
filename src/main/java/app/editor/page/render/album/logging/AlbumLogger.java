package app.editor.page.render.album.logging;

/** The album page's logger, as AlbumPortraitFragment returns it. */
public interface AlbumLogger {
}
