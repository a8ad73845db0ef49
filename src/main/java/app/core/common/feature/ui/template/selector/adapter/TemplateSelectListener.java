package app.core.common.feature.ui.template.selector.adapter;

import app.cache.pages2.Page;

/** Hears the template picked on the template selector (snow.TemplateSelectorView). */
public interface TemplateSelectListener {
    void onTemplateSelected(Page page);
}
