package app.gpu.image.filter.base.layer;

/**
 * A filter read from a filter file (not from the registry): its id, where its file lies, and its
 * strength.
 */
public class FilterInfo {
    public String id;
    public String path;
    public float intensity = 1.0f;

    public FilterInfo(String id, String path) {
        this.id = id;
        this.path = path;
    }
}
