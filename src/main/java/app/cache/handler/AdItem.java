package app.cache.handler;

import app.ads.callbacks.AlbumMediaFragment;
import app.ads.callbacks.GraffitiEditFragment;
import app.ads.callbacks.ImageRegion;
import app.ads.callbacks.ItemTable;
import app.ads.callbacks.LanguageCode;
import app.ads.util.EventTracker.AnalyticsEvents;
import app.ads.util.StringKeys;
import app.bitmap.util.FilterViewHolder;
import app.cache.request.StreamException;

/** Concrete adapter providing item-specific overrides. */
public final class AdItem extends AdUtils {

	@Override
	public void sendImpression() {
		AdEntry keys = getKeys();
		String impression = keys != null ? keys.getName() : null;
		LanguageCode languageCode = LanguageCode.INSTANCE;
		AdEntry keys2 = getKeys();
		String click = languageCode.translate(keys2 != null ? keys2.getCode() : null);
		AdEntry keys3 = getKeys();
		String load = keys3 != null ? keys3.getValue() : null;
		AnalyticsEvents.sendExtendedEvent(StringKeys.lookup(""), null, StringKeys.lookup(""), load, null, null, null, null, impression, null, click, null, null, null, null, null, null, 129778, null);
	}

	@Override
	public void sendClick() {
		AdEntry keys = getKeys();
		String impression = keys != null ? keys.getName() : null;
		LanguageCode languageCode = LanguageCode.INSTANCE;
		AdEntry keys2 = getKeys();
		String click = languageCode.translate(keys2 != null ? keys2.getCode() : null);
		AdEntry keys3 = getKeys();
		String load = keys3 != null ? keys3.getValue() : null;
		AnalyticsEvents.sendExtendedEvent(StringKeys.lookup(""), null, StringKeys.lookup(""), load, null, null, null, null, impression, null, click, null, null, null, null, null, null, 129778, null);
	}

	@Override
	public void sendLoad() {
		AdEntry keys = getKeys();
		String impression = keys != null ? keys.getName() : null;
		LanguageCode languageCode = LanguageCode.INSTANCE;
		AdEntry keys2 = getKeys();
		String click = languageCode.translate(keys2 != null ? keys2.getCode() : null);
		AdEntry keys3 = getKeys();
		String load = keys3 != null ? keys3.getValue() : null;
		AnalyticsEvents.sendExtendedEvent(StringKeys.lookup(""), null, StringKeys.lookup(""), load, null, null, null, null, impression, null, click, null, null, null, null, null, null, 129778, null);
	}

	@Override
	public int getType() {
		return LanguageCode.INSTANCE.resolveCode(StringKeys.lookup(""));
	}

	@Override
	public String getDescription() {
		String label = FilterViewHolder.lookup(GraffitiEditFragment.transfer_desc_age);
		return label != null ? label : "";
	}

	@Override
	public String fetchItem(ImageRegion region) throws StreamException {
		ItemTable itemTable = ItemTable.INSTANCE;
		String albumName = region.getName();
		int type = getType();
		AdEntry keys = getKeys();
		String value = keys != null ? keys.getValue() : null;
		if (value == null) {
			value = "";
		}
		String rank = String.valueOf(region.getRank());
		String age = StringKeys.lookup(region.isBlank() ? "" : "");
		return itemTable.fetchAlbum(albumName, StringKeys.lookup(""), StringKeys.lookup(""), type, value, rank, "", age);
	}

	@Override
	public int getSpanSize() {
		return AlbumMediaFragment.readBannerLimit();
	}

	@Override
	public void sendClose() {
		AdEntry keys = getKeys();
		String impression = keys != null ? keys.getName() : null;
		LanguageCode languageCode = LanguageCode.INSTANCE;
		AdEntry keys2 = getKeys();
		String click = languageCode.translate(keys2 != null ? keys2.getCode() : null);
		AdEntry keys3 = getKeys();
		String load = keys3 != null ? keys3.getValue() : null;
		AnalyticsEvents.sendExtendedEvent(StringKeys.lookup(""), null, StringKeys.lookup(""), load, null, null, null, null, impression, null, click, null, null, null, null, null, null, 129778, null);
	}
}
