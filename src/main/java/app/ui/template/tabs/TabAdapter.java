package app.ui.template.tabs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;

import app.provider.delegate.model.PageInfo2;

import app.ui.base.BaseListAdapter;

public final class TabAdapter extends BaseListAdapter<PageInfo2> {
    public int selectedPosition = -1;

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup viewGroup, int i) {
        View itemView = getInflater(viewGroup.getContext()).inflate(R.layout.jj, viewGroup, false);
        return new TabViewHolder(itemView);
    }

    public final void setSelectedPosition(int i) {
        PageInfo2 data = getData(i);
        if (data != null) {
            data.onSelected();
            this.selectedPosition = i;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder baseViewHolder, int i) {
        TabViewHolder tabViewHolder;
        PageInfo2 data = getData(i);
        if (data != null) {
            if (baseViewHolder instanceof TabViewHolder) {
                tabViewHolder = (TabViewHolder) baseViewHolder;
            } else {
                tabViewHolder = null;
            }
            if (tabViewHolder != null) {
                TextView textView = tabViewHolder.getTextView();
                if (textView != null) {
                    textView.setText(data.getTitle());
                }
                TextView titleView = tabViewHolder.getTextView();
                boolean selected = true;
                if (this.selectedPosition != i) {
                    selected = false;
                }
                titleView.setSelected(selected);
                View indicator = tabViewHolder.getIndicator();
                if (indicator != null) {
                    indicator.setVisibility(this.selectedPosition == i ? 0 : 4);
                }
            }
        }
    }
}
