package app.studio.modules.preview.core.select.model.config;

/** The preview select config; holds its filter once loaded. */
public final class Params {
    public Filter filter;

    /** Nothing saves a select config in the app yet, so the filter stays unset. */
    public void load() {
    }

    public Filter getFilter() {
        return filter;
    }
}
