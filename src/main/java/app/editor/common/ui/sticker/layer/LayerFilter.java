package app.editor.common.ui.sticker.layer;

import app.filter.Filter;

/**
 * A filter chosen for a layer of the sticker view (or its background), with its strength 0..1.
 */
public class LayerFilter {
    public Filter filter;
    public float percent;

    public LayerFilter(Filter filter, float percent) {
        this.filter = filter;
        this.percent = percent;
    }
}
