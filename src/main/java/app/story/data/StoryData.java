package app.story.data;

import java.util.List;

import app.preview.model.PreviewItem;

public final class StoryData {
    public final String title;
    public final List<PreviewItem> items;

    public StoryData(String title,
                     List<PreviewItem> items) {
        this.title = title;
        this.items = items;
    }

    public final List<PreviewItem> getItems() {
        return items;
    }

    public final String getTitle() {
        return title;
    }
}
