package app.install.referrer;

/**
 * Written from its callers.
 */
public class PageCache {
    public static final PageCache SINGLETON = new PageCache();


    public static PageCache getInstance() {
        return SINGLETON;
    }

    public void saveToken(String arg0) {
    }
}
