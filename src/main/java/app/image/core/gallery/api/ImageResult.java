package app.image.core.gallery.api;

/** One picture the search service made (SearchViewModel.loadDetailSuspend reads its url). */
public class ImageResult {
    public String url;

    public ImageResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
