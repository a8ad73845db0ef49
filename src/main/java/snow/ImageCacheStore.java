/*
 * Component whose behavior comes from a new StoreDelegate handed to its superclass on
 * construction.
 */
package snow;

import app.core.common.util.component.DelegatingComponent;

import plugin.StoreDelegate;

public final class ImageCacheStore extends DelegatingComponent {
	public ImageCacheStore() {
		super(new StoreDelegate());
	}
}
