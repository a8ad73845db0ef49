package app.shared.ui.list.adapter.items;

/** An entry of a list adapter; a TypedPayload can carry one as its value. */
public interface ListEntry {
}
