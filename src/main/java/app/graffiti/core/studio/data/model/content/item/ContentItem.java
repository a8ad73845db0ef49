package app.graffiti.core.studio.data.model.content.item;

/** One content item of the editor's pages; its callers (app.editor.page.render) only hand it on. */
public class ContentItem {
}
