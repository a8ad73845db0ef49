/*
 * Turns the adapter's two-argument click callback, a view and a position, into a call on the
 * strip. The position is resolved to an entry through the adapter, and when an entry exists it
 * goes to the strip's item-click handling.
 */
package snow;

import android.view.View;

import app.gallery.holder2.PhotoItem;
import app.ui.holder.StampTypeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function2 {
    public final StampTypeAdapter adapter;
    public final TabStripView tabStrip;

    @Override
    public Object invoke(Object view, Object position) {
        onItemClick((View) view, ((Number) position).intValue());
        return Unit.INSTANCE;
    }

    public final void onItemClick(View view, int position) {
        // A position for which the adapter returns null is ignored.
        PhotoItem data = (PhotoItem) adapter.getData(position);
        if (data != null) {
            TabStripView.accessHandleItemClick(tabStrip, data);
        }
    }

    public ItemClickHandler(StampTypeAdapter adapter, TabStripView tabStrip) {
        super(2);
        this.adapter = adapter;
        this.tabStrip = tabStrip;
    }
}
