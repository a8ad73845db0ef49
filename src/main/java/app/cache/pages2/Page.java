package app.cache.pages2;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resource.lock.ResourceLockManager;

public class Page implements Serializable, app.reader.core.content.cache.alarm.Catalog.Entry {

	public final ChapterKind kind;
	public String description;

	public final String title;
	public boolean selected;
	public final int index;
	public int order;
	public String caption;
	public final int type;

	public String label;

	public String preview;
	public boolean visible;
	public String text;
	public final String subtitle;
	public String footer;
	public String path;

	public int count;
	public int pageNumber = 1;
	public Integer badge = 0;

	public String icon;
	public int rank = 1;
	public String hint;
	public int width;
	public int height;
	public boolean enabled;
	public String group;
	public String url;
/**
	* Instantiates a new page.
	*
	* @param url the url
	* @param index the index
	* @param caption the caption
	* @param type the type
	* @param icon the icon
	* @param path the path
	* @param title the title
	* @param subtitle the subtitle
	* @param label the label
	* @param enabled the enabled
	* @param text the text
	* @param kind the kind
	* @param count the count
	* @param pageNumber the page number
	* @param group the group
	* @param badge the badge
	*/
	public Page(String url, int index, String caption, int type, String icon, String path, String title, String subtitle, String label, boolean enabled, String text, ChapterKind kind, int count, int pageNumber, String group, Integer badge) {
		LoadType loadType = LoadType.NONE;
		this.url = url;
		this.index = index;
		this.caption = caption;
		this.type = type;
		this.icon = icon;
		this.path = path;
		this.title = title;
		this.subtitle = subtitle;
		this.label = label;
		this.enabled = enabled;
		this.text = text;
		this.kind = kind;
		this.badge = badge;
		this.count = count;
		this.visible = (((count) > 0) ? ((ResourceLockManager.isUnlocked(url))) : true);
		this.pageNumber = pageNumber;
		this.group = group;
	}


	public final void setHeight(int height) {
		this.height = height;
	}
	public final int getHeight() {
		return this.height;
	}
	public final void setWidth(int width) {
		this.width = width;
	}
	public final int getWidth() {
		return this.width;
	}
	public final String getSubtitle() {
		return this.subtitle;
	}

	@Override
	public String toString() {
		return (StringKeys.decode("") + this.url + StringKeys.decode("") + this.index + StringKeys.decode("") + this.footer + StringKeys.decode("") + this.label
				+ StringKeys.decode("") + this.pageNumber);
	}

	/** The page as one line of text, for logs. */
	public String describe() {
		return toString();
	}
	public final String getHint() {
		return this.hint;
	}
	public final String getUrl() {
		return this.url;
	}
	/** The page's key: its url, the identity equals() compares. */
	public final String getKey() {
		return this.url;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Page) {
			if (this == obj) {
				return true;
			}
			if (Intrinsics.areEqual(this.url, ((Page) obj).url)) {
				return true;
			}
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return this.url != null ? this.url.hashCode() : 0;
	}

	/** Instantiates a new page.
	* 		 *
	 * @param url the url
	 * @param text the text
	 * @param type the type
	 */
	public Page(final String url, final String text, final ChapterKind type) {
		this(url, 0, "", 0, "", "", "", "", "", false, text, type, 0, 1, null, null, 32768, null);
	}

	/**
	 * Instantiates a new page.
	 *
	 * @param url the url
	 * @param selected the selected
	 */
	public Page(final String url, final boolean selected) {
		this(url, 0, "", 0, "", "", "", "", "", false, "", ChapterKind.NONE, 0, 1, null, null, 32768, null);
		this.selected = selected;
	}
	public final int getOrder() {
		return this.order;
	}

	/**
	 * Instantiates a new page.
	 *
	 * @param object the object
	 * @param position the position
	 * @param caption the caption
	 */
	public Page(JSONObject object, int position, String caption) {
		this(object.optString(StringKeys.decode("")), position, caption, 0,
				"", object.optString(StringKeys.decode("")), "",
				object.optString(StringKeys.decode("")), object.optString(StringKeys.decode("")), false, "",
				ChapterKind.NONE, ((((object.optInt(StringKeys.decode(""))) == 1) &&
						((object.optInt(StringKeys.decode(""))) <= 0)) ? 1
				: (object.optInt(StringKeys.decode("")))), object.optInt(StringKeys.decode("")),
				object.optString(StringKeys.decode("")), object.optInt(StringKeys.decode("")));

		rank = object.optInt(StringKeys.decode(""));

		if ((PageDebug.isDebug())) {
			Log.i((PageDebug.getTag()), "" + object);
			Log.i((PageDebug.getTag()), StringKeys.decode("") + rank);

		}

		object.optString(StringKeys.decode(""));

		this.width = object.optInt(StringKeys.decode(""));

		if ((width) <= 0) {
			this.width = 120;
		}
		this.description = object.optString(StringKeys.decode(""));
		this.height = object.optInt(StringKeys.decode(""));

		if ((height) <= 0) {
			this.height = 160;
		}

		this.order = object.optInt(StringKeys.decode(""));

		if (((object.optInt(StringKeys.decode(""))) == 1)) {
			int loadTypeValue = object.optInt(StringKeys.decode(""));
			LoadType loadType = ((loadTypeValue == 0) ? LoadType.NONE
					: ((loadTypeValue == 1) ? LoadType.PRIMARY
							: ((loadTypeValue == 2) ? LoadType.PRIMARY
									: ((loadTypeValue == 3) ? LoadType.SECONDARY
											: ((loadTypeValue == 4) ? LoadType.TERTIARY
											: LoadType.NONE)))));
		}
		this.hint = object.optString(StringKeys.decode(""), null);
		this.footer = object.optString(StringKeys.decode(""), null);
	}

	/**
	 * Checks if is enabled.
	 *
	 * @return true, if is enabled
	 */
	public final boolean isEnabled() {
		return this.enabled;
	}
	public final String getDescription() {
		return this.description;
	}
	public final String getTitle() {
		return this.title;
	}
	public final ChapterKind getKind() {
		return this.kind;
	}
	/**
	 * Checks if is visible.
	 *
	 * @return true, if is visible
	 */
	public final boolean isVisible() {
		return this.visible;
	}

	public final void update(boolean b) {
	}
	public final int getType() {
		return this.type;
	}

	public int getCount() {
		return this.count;
	}
	/** Free: no unlock count (the constructor looks the lock up only when count > 0). */
	public final boolean isFree() {
		return this.count <= 0;
	}
	public final String getLabel() {
		return this.label;
	}
	public final String getIcon() {
		return icon;
	}
	public final String getText() {
		return text;
	}
	/**
	 * Checks if is selected.
	 *
	 * @return true, if is selected
	 */
	public final boolean isSelected() {
		return this.selected;
	}
	public final String getFooter() {
		return footer;
	}
	public final Integer getBadge() {
		return badge;
	}
	/**
	 * Gets the caption.
	 *
	 * @return the caption
	 */
	public final String getCaption() {
		return caption;
	}
	public final String getPreview() {
		return preview;
	}


	/**
	 * Gets the group.
	 *
	 * @return the group
	 */
	public final String getGroup() {
		return group;
	}
	/**
	 * Gets the page number.
	 *
	 * @return the page number
	 */
	public final int getPageNumber() {
		return pageNumber;
	}
	/**
	 * Gets the index.
	 *
	 * @return the index
	 */
	public final int getIndex() {
		return index;
	}
	public final String getPath() {
		return path;
	}
	public final void setVisible(boolean visible) {
		this.visible = visible;
	}
	public final void setPath(String path) {
		this.path = path;
	}
	public final void setDescription(String description) {
		this.description = description;
	}
	public final void setText(String text) {
		this.text = text;
	}
	public final void setBadge(Integer badge) {
		this.badge = badge;
	}
	public final void setCount(int count) {
		this.count = count;
	}
	public final void setUrl(String url) {
		this.url = url;
	}
	public final void setPreview(String preview) {
		this.preview = preview;
	}
	public final void setCaption(String caption) {
		this.caption = caption;
	}
	public final void setOrder(int order) {
		this.order = order;
	}
	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	// Values a stored template page carries besides the above.
	public int source;
	public String name;
	public String detail;
	public String thumb;
	public String topicId;
	public int origin;
	public long id;
	public String timestamp;
	public int local;
	public int chapterKind;

	public final int getSource() {
		return source;
	}
	public final String getName() {
		return name;
	}
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}
	/** The priority is kept as the index (see PhotoImportActivity.convertPage). */
	public final int getPriority() {
		return index;
	}
	public final String getDetail() {
		return detail;
	}
	public final String getThumb() {
		return thumb;
	}
	/** The depth is kept as the count (see PhotoImportActivity.convertPage). */
	public final int getDepth() {
		return count;
	}
	public final String getTopicId() {
		return topicId;
	}
	public final int getOrigin() {
		return origin;
	}
	public final long getId() {
		return id;
	}
	public final String getTimestamp() {
		return timestamp;
	}
	public final void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public final int getLocal() {
		return local;
	}
	public final int getChapterKind() {
		return chapterKind;
	}

	// Bit 15 of the mask replaces the badge with null.
	public Page(String url, int index, String caption, int type, String icon, String path, String title, String subtitle, String label, boolean enabled, String text, ChapterKind type2, int count, int pageNumber, String group, Integer badge, int i, DefaultConstructorMarker $constructor_marker) {
		this(url, index, caption, type, icon, path, title, subtitle, label, enabled, text, type2, count, pageNumber, group, (i & 32768 ) != 0? null : badge );
	}

	/** The receiver of the template strip's request (snow.TemplateStripView calls fetch$default on it). */
	public static final Page EMPTY = new Page("", false);

	/** One page of a category's templates from the server; a failed request throws StreamException. */
	public final app.cache.request.PagedResult<app.core.base.common.data.model.template.menu.MenuItem> fetch(final long categoryId, final long cursor, final int count, final boolean refresh) throws app.cache.request.StreamException {
		return app.cache.request.Dispatcher2.request(app.cache.resolve.ManifestAttributes.getBaseUrl() + StringKeys.decode(""), params -> {
			try {
				params.put(StringKeys.decode(""), categoryId);
				params.put(StringKeys.decode(""), cursor);
				params.put(StringKeys.decode(""), count);
			} catch (org.json.JSONException e) {
				throw new IllegalStateException(e);
			}
			return kotlin.Unit.INSTANCE;
		}, response -> {
			app.cache.request.PagedResult<app.core.base.common.data.model.template.menu.MenuItem> result = new app.cache.request.PagedResult<>();
			java.util.List<app.core.base.common.data.model.template.menu.MenuItem> list = new java.util.ArrayList<>();
			if (response instanceof JSONObject) {
				JSONObject json = (JSONObject) response;
				result.success = true;
				org.json.JSONArray array = json.optJSONArray(StringKeys.decode(""));
				for (int i = 0; array != null && i < array.length(); i++) {
					JSONObject entry = array.optJSONObject(i);
					app.core.base.common.data.model.template.menu.MenuItem item = entry != null ? app.core.base.common.data.model.template.menu.MenuItem.parse(entry) : null;
					if (item != null) {
						list.add(item);
					}
				}
				result.parse(list, json);
			} else {
				result.setItems(list);
			}
			return result;
		});
	}

	/** Default-argument form (mask bits 1-3: cursor 0, count 0, no refresh); the request's StreamException passes through undeclared. */
	public static app.cache.request.PagedResult<app.core.base.common.data.model.template.menu.MenuItem> fetch$default(Page page, long categoryId, long cursor, int count, boolean refresh, int mask, Object marker) {
		try {
			return page.fetch(categoryId, (mask & 2) != 0 ? 0L : cursor, (mask & 4) != 0 ? 0 : count, (mask & 8) != 0 ? false : refresh);
		} catch (app.cache.request.StreamException e) {
			throw Page.<RuntimeException>rethrow(e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
		throw (E) e;
	}
}
