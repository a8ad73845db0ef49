package app.feed.content.model.ui.app;

import android.graphics.Rect;

/** A template layer's edit area: the rect its content is placed in (app.feed.content.model.item.TemplateLayer reads and writes it). */
public class EditResult {
    public Rect rect;
}
