/*
 * Holds a section header row whose only job is to show a title string.
 */
package app.album.adapter;

import android.view.View;
import android.widget.TextView;

import app.common.core.base.BaseListAdapter;
import app.ui.res.IdRes2;

public final class TitleViewHolder extends BaseListAdapter.BaseViewHolder {

    public final TextView titleView;

    public TitleViewHolder(View itemView, AlbumItemListener listener) {
        super(itemView);
        this.titleView = itemView.findViewById(IdRes2.titleView);
    }

    /**
     * If the layout has no titleView id, the field is null and setTitle does nothing.
     */
    public final void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
