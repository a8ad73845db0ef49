package app.ads.view;

/**
 * Written from its callers.
 */
public enum DataType {
    IMAGES, RECENT, SINCE, ALBUMS, SINCE_TIME, REFRESH, MONTH_IMAGES, ALL;

}
