package app.core.main.feature.model;

/** One item of a home photo grid batch (the item type of ItemsResponse; its callers read no member). */
public class PageItem {
}
