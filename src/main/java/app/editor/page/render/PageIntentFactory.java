package app.editor.page.render;

import android.content.Intent;

import app.editor.core.feature.edit.panel.result.EditResult;

/** The screen hosting the editor panel: makes the editor's intent and hears the panel's status. */
public interface PageIntentFactory {
    Intent createEditIntent(String param, String page, String pageType, boolean originFile, EditResult result);

    void onStatusChanged(int newStatus);
}
