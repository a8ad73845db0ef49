package app.editor.page.render;

/** What a filter panel page reports its actions to (the operation type of those pages). */
public interface PageActionListener {
}
