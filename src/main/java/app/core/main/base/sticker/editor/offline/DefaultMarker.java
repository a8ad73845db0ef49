package app.core.main.base.sticker.editor.offline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import app.core.main.adapter.BaseListAdapter;

public final class DefaultMarker extends BaseListAdapter<FrameItem> {
    public int maxSize= 1500000;

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof AdjustView)
            ((AdjustView) holder).bind(this.getData(position), maxSize);
    }

    @Override
    public AdjustView onCreateItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.getInflater(parent.getContext());
        View view = inflater.inflate(R.layout.kr, parent, false);
        return new AdjustView(view);
    }

    public final void setMaxSize(int size) {
        this.maxSize = size;
        this.notifyDataSetChanged();
    }

}
