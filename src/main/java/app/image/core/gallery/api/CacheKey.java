package app.image.core.gallery.api;

/** One answer of the search service's tag poll (RetryFetch): the key of the finished search. */
public class CacheKey {
    public String value;

    public CacheKey(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
