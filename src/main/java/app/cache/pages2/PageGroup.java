package app.cache.pages2;

import java.util.List;

public final class PageGroup {
	/** The id. */
	public final int id;
	/** The name. */
	public final String name;
	/** The label. */
	public final String label;
	/** The description. */
	public final String description;
	/** The items. */
	public final List<Page> items;
	/** The key. */
	public final String key;
	/**
	 * Instantiates a new base fragment.
	 *
	 * @param id the id
	 * @param name the name
	 * @param key the key
	 * @param label the label
	 * @param description the description
	 * @param items the items
	 */
	public PageGroup(int id, String name, String key, String label, String description, List<? extends Page> items) {
		this.id = id;
		this.name = name;
		this.key = key;
		this.label = label;
		this.description = description;
		this.items = (List<Page>) items;
	}
	public final String getLabel() {
		return label;
	}
	public final List<Page> getItems() {
		return items;
	}
	public final String getKey() {
		return key;
	}
	public final String getDescription() {
		return description;
	}
	public final int getId() {
		return id;
	}
	public final String getName() {
		return name;
	}

}
