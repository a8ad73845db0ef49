package app.provider.delegate.model;

/** A tag (tab) of the home templates: its id (-1 for the "new" tag), title, badge count and whether it is selected. */
public class PageInfo2 {
    public int tagId;
    public String title;
    public int count;
    public boolean selected;

    public PageInfo2() {
    }

    public PageInfo2(int tagId, String title) {
        this.tagId = tagId;
        this.title = title;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The tag was picked: its badge is cleared. */
    public void onSelected() {
        selected = true;
        count = 0;
    }
}
