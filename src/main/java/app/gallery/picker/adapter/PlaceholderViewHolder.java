package app.gallery.picker.adapter;

import android.view.View;

import app.ui.base.BaseListAdapter;

public final class PlaceholderViewHolder extends BaseListAdapter.BaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
