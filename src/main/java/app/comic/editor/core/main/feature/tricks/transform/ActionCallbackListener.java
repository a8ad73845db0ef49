package app.comic.editor.core.main.feature.tricks.transform;

import androidx.annotation.NonNull;

import app.comic.editor.core.base.ActionDispatcher;

public final class ActionCallbackListener implements ActionDispatcher.Listener {
    public final ActionCallback action;

    public ActionCallbackListener(@NonNull ActionCallback action) {
        this.action = action;
    }
}
