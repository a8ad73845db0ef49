package app.filter.model;

import app.feed.content.model.item.Bounds;

public class ParamHolder {
    public Bounds bounds;
    public boolean enabled;

    public void set(Bounds bounds, boolean enabled) {
        this.bounds = bounds;
        this.enabled = enabled;
    }
}
