package app.cache.handler;

import app.ads.callbacks.AlbumMediaFragment;
import app.ads.callbacks.GraffitiEditFragment;
import app.ads.callbacks.ImageRegion;
import app.ads.callbacks.ItemTable;
import app.ads.callbacks.LanguageCode;
import app.ads.util.StringKeys;
import app.bitmap.util.FilterViewHolder;
import app.cache.request.StreamException;

/** Concrete adapter providing item-specific overrides. */
public final class AdLoader2 extends AdUtils {

	@Override
	public int getType() {
		return LanguageCode.INSTANCE.resolveCode(StringKeys.lookup(""));
	}

	@Override
	public String getDescription() {
		String label = FilterViewHolder.lookup(GraffitiEditFragment.transfer_desc_fusion);
		return label != null ? label : "";
	}

	@Override
	public String fetchItem(ImageRegion region) throws StreamException {
		ItemTable itemTable = ItemTable.INSTANCE;
		String albumName = region.getName();
		int type = getType();
		AdEntry keys = getKeys();
		String impression = keys != null ? keys.getName() : null;
		AdEntry keys2 = getKeys();
		String click = keys2 != null ? keys2.getTag() : null;
		return itemTable.fetchTags(albumName, impression, click, type);
	}

	@Override
	public int getSpanSize() {
		return AlbumMediaFragment.readRowLimit();
	}
}
