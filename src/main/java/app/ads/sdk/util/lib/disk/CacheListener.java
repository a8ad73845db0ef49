package app.ads.sdk.util.lib.disk;

import app.cache.pages2.Page;

public interface CacheListener {

	void onItemAdded(int delta, String key, Page value);

	void onItemRemoved(int delta, String key, Page value);

	void onKeyChanged(String key, String key2);

	void onSizeChanged(int delta, int size);

}
