package common.web.page.util;

/**
 * Page address helpers (for ad.fullscreen.loader.CachedPageUrl, which caches the result).
 */
public final class PageUrls {
    private PageUrls() {
    }

    /** The address without surrounding blanks; "" for none. */
    public static String normalize(String url) {
        return url == null ? "" : url.trim();
    }
}
