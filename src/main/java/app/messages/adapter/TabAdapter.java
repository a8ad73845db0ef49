/*
 * Shows a row of VideoClassify tabs and tracks one selected index. setSelectedPosition notifies
 * the item, stores the index and redraws all rows. Binding then marks the title selected and shows
 * the indicator only on the row at that index.
 */
package app.messages.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;
import app.face.model.VideoClassify;
import app.ui.template.tabs.TabViewHolder;

public final class TabAdapter extends BaseListAdapter<VideoClassify> {
    /**
     * The value -1 means no selection, so no tab is highlighted until setSelectedPosition
     * succeeds.
     */
    public int selectedPosition = -1;

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new TabViewHolder(getInflater(parent.getContext()).inflate(R.layout.m1, parent, false));
    }

    public final void setSelectedPosition(int position) {
        VideoClassify videoClassify = getData(position);
        // A position with no data leaves both the item and the stored index unchanged.
        if (videoClassify != null) {
            videoClassify.onSelected();
            this.selectedPosition = position;
            // A full refresh rebinds the previously selected row too, which clears its highlight.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder viewHolder, final int i) {
        final VideoClassify data = getData(i);
        if (data != null) {
            if (viewHolder instanceof TabViewHolder) {
                TabViewHolder itemHolder = (TabViewHolder) (!(viewHolder instanceof TabViewHolder) ? null : viewHolder);
                if (itemHolder != null) {
                    TextView textView = itemHolder.getTextView();
                    if (textView != null) {
                        textView.setText(data.getTitle());
                    }
                    TextView textView2 = itemHolder.getTextView();
                    textView2.setSelected(this.selectedPosition == i);
                    View indicator = itemHolder.getIndicator();
                    if (indicator != null) {
                        // A value of 0 is VISIBLE and 4 is INVISIBLE rather than GONE, so an
                        // unselected indicator still keeps its layout space.
                        indicator.setVisibility(this.selectedPosition == i ? 0 : 4);
                    }
                }
            }
        }
    }
}
