package app.ads.sdk.util.lib.disk;

import app.ads.sdk.util.lib.pages2.PageInfo2.MenuItem.Page;

public interface CacheListener {

	void onItemAdded(int delta, String key, Page value);

	void onItemRemoved(int delta, String key, Page value);

	void onKeyChanged(String key, String key2);

	void onSizeChanged(int delta, int size);

}
