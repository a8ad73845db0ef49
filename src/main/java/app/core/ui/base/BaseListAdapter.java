package app.core.ui.base;

import android.content.Context;
import android.view.LayoutInflater;

/** The list adapter base of the gallery cards: subclasses bind their items in onBindItem. */
public abstract class BaseListAdapter<T> extends app.ui.base.BaseListAdapter<T> {
    public LayoutInflater inflater;

    public abstract void onBindItem(BaseViewHolder holder, int position);

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        onBindItem(holder, position);
    }

    public final LayoutInflater getInflater(Context context) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }
}
