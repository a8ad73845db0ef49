package app.ad.template.base;

/**
 * One category of the template list, as its adapter (view/EventTracker) shows it: a title and a cover image.
 */
public class CategoryItem {
    public final String title;
    public final String imageUrl;

    public CategoryItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }
}
