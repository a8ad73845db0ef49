package app.editor.callback;

import app.ui.page.BasePage;

public abstract class EditorBase<T> extends BasePage<T> {
    public String text;

    public void setText(String text) {
        this.text = text;
    }
}
