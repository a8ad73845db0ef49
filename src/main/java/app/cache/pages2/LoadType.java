package app.cache.pages2;

/** How a page's resource is loaded: not at all, or as the first, second or third choice. */
public enum LoadType {
    NONE, PRIMARY, SECONDARY, TERTIARY
}
