package app.home.main.ui.feed.header.widget.adapter;

import android.view.ViewGroup;

import app.provider.delegate.model.PageInfo2;
import app.ui.base.BaseListAdapter;

/** The header's second-level tags: one cell a tag. */
public final class SubTagAdapter extends BaseListAdapter<PageInfo2> {
    public final boolean showCount;

    public SubTagAdapter(boolean showCount) {
        this.showCount = showCount;
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return newIconCell(parent, 64f);
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        PageInfo2 tag = getData(position);
        bindIconCell(holder, tag.getTitle() == null ? "" : tag.getTitle(), null, -1, tag.isSelected());
    }
}
