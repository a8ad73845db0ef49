package snow;

import app.core.common.util.component.DelegatingComponent;

import plugin.search.web.menu.ImageDecodeDelegate;

/**
 * All behavior comes from the ImageDecodeDelegate passed to the superclass.
 */
public final class ImageDecodeHelper extends DelegatingComponent {
	public ImageDecodeHelper() {
		super(new ImageDecodeDelegate());
	}
}
