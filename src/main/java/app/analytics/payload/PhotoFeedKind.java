package app.analytics.payload;

/** The kind of feed a PhotoCache holds; its name() keys the cache file. */
public enum PhotoFeedKind {
}
