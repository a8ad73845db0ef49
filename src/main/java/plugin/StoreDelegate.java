package plugin;

/** The store delegate of snow.ImageCacheStore. */
public class StoreDelegate {
}
