package app.widget.core.thumb;

/**
 * One thumb of a page (DownloadItem.getThumbs): its text and value; a thumb is selected once a face is paired
 * with it (SearchViewModel.fillJson).
 */
public class ThumbItem {
    public String text;
    public String value;
    public boolean selected;

    public ThumbItem(String text, String value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void select() {
        selected = true;
    }
}
