package app.main.base.ui;

import android.view.ViewGroup;

/**
 * The list adapter base of these lists, joined to app.ui.base.BaseListAdapter (its items, getData,
 * setItems and BaseViewHolder). Subclasses either create and bind their holders here or override
 * onCreateViewHolder/onBindViewHolder themselves.
 */
public abstract class BaseListAdapter<T> extends app.ui.base.BaseListAdapter<T> {

    /** Replaces the items (as setItems). */
    public void setData(java.util.List<? extends T> data) {
        setItems(data);
    }

    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no item holder");
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }
}
