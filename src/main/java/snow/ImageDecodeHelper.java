package snow;

import app.core.common.util.component.DelegatingComponent;

import plugin.search.web.menu.MenuItem;

/**
 * All behavior comes from the MenuItem passed to the superclass.
 */
public final class ImageDecodeHelper extends DelegatingComponent {
	public ImageDecodeHelper() {
		super(new MenuItem());
	}
}
