package app.feed.content.model.item;

import app.ads.util.StringKeys;

public class Bounds {
    public int   y, x;
    public float scale;

    @Override
    public String toString() {
        return StringKeys.decode("") + this.y + StringKeys.decode("") + this.x + StringKeys.decode("") + this.scale + StringKeys.decode("");
    }

    public Bounds copy() {
        Bounds tracker = new Bounds();
        tracker.y = this.y;
        tracker.x = this.x;
        tracker.scale = this.scale;
        return tracker;
    }
}
