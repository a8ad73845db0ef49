package app.cache.model;

public class PazzleItem {
    public boolean selected;
    public int position;
    public String url;

    public PazzleItem(String url, long length) {
        this.url = url;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
