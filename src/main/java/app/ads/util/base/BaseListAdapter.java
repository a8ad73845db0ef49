package app.ads.util.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** app.ui.base.BaseListAdapter with its item holders named AdListener. */
public abstract class BaseListAdapter<T> extends app.ui.base.BaseListAdapter<T> {

    private LayoutInflater inflater;

    /** The holder of one row. */
    public static class AdListener extends BaseViewHolder {
        public AdListener(View itemView) {
            super(itemView);
        }
    }

    @Override
    public abstract AdListener onCreateItemHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemHolder(AdListener holder, int position);

    @Override
    public final void onBindItemHolder(BaseViewHolder holder, int position) {
        onBindItemHolder((AdListener) holder, position);
    }

    public final LayoutInflater getLayoutInflater(Context context) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }
}
