package app.main.base.feature.edit.model.type;

/** The source an editor is opened from; its type goes into the editor's intent. */
public interface EditMode {
    int getType();
}
