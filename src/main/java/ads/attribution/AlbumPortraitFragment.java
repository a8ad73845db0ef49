package ads.attribution;

/**
 * Written from its callers.
 */
public class AlbumPortraitFragment {
}
