package ads.cache.core.util.loader.translation;

/** The listener that the loader's view holder hands out (nothing in the tree calls a member of it). */
public interface MenuItem {
}
