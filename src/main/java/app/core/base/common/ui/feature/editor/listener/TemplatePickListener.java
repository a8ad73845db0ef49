package app.core.base.common.ui.feature.editor.listener;

import app.core.base.common.data.model.template.menu.MenuItem;

/** Hears the template picked on the template strip (snow.TemplateStripView). */
public interface TemplatePickListener {
    void handleTemplate(MenuItem item);
}
