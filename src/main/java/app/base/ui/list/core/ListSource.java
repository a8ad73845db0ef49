package app.base.ui.list.core;

/** Where an ItemListView takes its items from. */
public interface ListSource {
}
