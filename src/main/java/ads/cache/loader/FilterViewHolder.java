package ads.cache.loader;

import ads.cache.core.util.loader.translation.MenuItem;

public interface FilterViewHolder {
	int getCount();

	boolean isActive();

	MenuItem getListener();
}
