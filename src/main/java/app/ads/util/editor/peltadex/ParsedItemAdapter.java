/*
 * Shows a list of ParsedItem titles and colours the selected one differently. Selection is kept by
 * the item's kind rather than its position. So every row whose kind equals selectedId is
 * highlighted, and each later bind picks up the change. setSelected records the kind at a position
 * and then redraws all rows, and onBindItemHolder chooses each row's colour from that stored
 * value.
 */
package app.ads.util.editor.peltadex;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.base.BaseListAdapter;
import app.ads.model.ParsedItem;

import app.sdk.device.AppFacade;

public final class ParsedItemAdapter extends BaseListAdapter<ParsedItem> {

    /**
     * Starts at -1, so no row is highlighted until setSelected runs, unless an item's kind is
     * itself -1.
     */
    public int selectedId = -1;

    public final int getSelectedId() {
        return selectedId;
    }

    @Override
    public BaseListAdapter.AdListener onCreateItemHolder(ViewGroup parent, int viewType) {
        return new AdLoader2(getLayoutInflater(parent.getContext()).inflate(R.layout.ju, parent, false));
    }

    /**
     * An out-of-range or null entry leaves the selection unchanged.
     */
    public final void setSelected(int position) {
        ParsedItem item = getData(position);
        if (item == null) {
            return;
        }
        selectedId = item.getKind();
        // The whole list is redrawn because both the old and the new highlighted rows must be
        // rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.AdListener listener, int position) {
        ParsedItem item = getData(position);
        if (item == null) {
            return;
        }
        // Holders of another type are skipped, so only AdLoader2 rows get a title and colour.
        AdLoader2 holder;
        if (listener instanceof AdLoader2) {
            holder = (AdLoader2) listener;
        } else {
            holder = null;
        }
        if (holder != null) {
            TextView titleView = holder.getTitleView();
            if (titleView != null) {
                titleView.setText(item.getTitle());
                // The selected entry is drawn in a different color.
                titleView.setTextColor(selectedId == item.getKind()
                        ? ContextCompat.getColor(AppFacade.getContext(), R.color.tg)
                        : ContextCompat.getColor(AppFacade.getContext(), R.color.be));
            }
        }
    }
}
