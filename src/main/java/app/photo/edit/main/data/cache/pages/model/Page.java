package app.photo.edit.main.data.cache.pages.model;

/** An item of the photo tabs' pages: its id, type, title and image path. */
public class Page {
    public int id;
    public int type;
    public String title;
    public String path;

    public Page() {
    }

    public Page(int id, int type, String title, String path) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.path = path;
    }

    public final int getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getPath() {
        return path;
    }
}
