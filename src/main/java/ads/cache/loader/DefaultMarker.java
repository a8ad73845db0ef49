package ads.cache.loader;

public interface DefaultMarker {
}
