package app.core.base.ui;

/** This package's name for the list adapter base, app.ui.base.BaseListAdapter. */
public abstract class BaseListAdapter<T> extends app.ui.base.BaseListAdapter<T> {
}
