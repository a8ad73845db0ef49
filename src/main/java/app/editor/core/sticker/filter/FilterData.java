package app.editor.core.sticker.filter;

/**
 * The filter a layer or the background carries: type 0 is a filter of the registry (filterId),
 * other types a filter file loaded by its id; intensity 0..1.
 */
public class FilterData {
    public int type;
    public String filterId;
    public float intensity = 1.0f;

    public FilterData copy() {
        FilterData copy = new FilterData();
        copy.type = type;
        copy.filterId = filterId;
        copy.intensity = intensity;
        return copy;
    }
}
