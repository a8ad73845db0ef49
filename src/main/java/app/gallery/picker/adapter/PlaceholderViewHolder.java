package app.gallery.picker.adapter;

import android.view.View;

import app.camera.ui.base.BaseListAdapter;

public final class PlaceholderViewHolder extends BaseListAdapter.BaseViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
