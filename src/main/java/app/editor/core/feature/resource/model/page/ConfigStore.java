package app.editor.core.feature.resource.model.page;

import app.cache.pages2.Page;

/** A stored page of the editor (the page last opened). */
public class ConfigStore {
    public Page value;

    public ConfigStore(Page value) {
        this.value = value;
    }
}
