package app.ads.callbacks;

/** A portrait picked for a face effect: its id, name, caption, title and image path. */
public class PortraitItem {
    public String id;
    public String name;
    public String caption;
    public String title;
    public String path;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCaption() {
        return caption;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
