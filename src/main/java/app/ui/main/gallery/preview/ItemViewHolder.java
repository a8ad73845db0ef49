package app.ui.main.gallery.preview;

import android.view.View;

import app.ui.base.BaseListAdapter;

public class ItemViewHolder extends BaseListAdapter.BaseViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(int position) {
    }
}
