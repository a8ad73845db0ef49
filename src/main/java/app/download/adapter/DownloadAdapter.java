package app.download.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;

public final class DownloadAdapter extends BaseListAdapter<DownloadItem> {

    public DownloadItemKind viewType;
    public int selectedId;

    public DownloadAdapter() {
        this.viewType = DownloadItemKind.IMAGE;
        this.selectedId = -1;
    }

    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        this.notifyDataSetChanged();
    }

    public final void setViewType(DownloadItemKind viewType) {
        this.viewType = viewType;
    }

    @Override
    public BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            default:
            case IMAGE:
                View view = this.getInflater(parent.getContext())
                        .inflate(R.layout.la, parent, false);
                return new ImageItemHolder(view);
            case MEDIA:
                View mediaView = this.getInflater(parent.getContext())
                        .inflate(R.layout.km, parent, false);
                return new MediaItemHolder(mediaView);
            case ADJUST:
                View adjustView = this.getInflater(parent.getContext())
                        .inflate(R.layout.ku, parent, false);
                return new MediaItemHolder2(adjustView);

        }
    }

    @Override
    public void onBindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof ImageItemHolder) {
            ((ImageItemHolder) holder).bind(getData(position), selectedId);
        } else if (holder instanceof MediaItemHolder) {
            ((MediaItemHolder) holder).bind(getData(position), selectedId);
        } else if (holder instanceof MediaItemHolder2){
            ((MediaItemHolder2) holder).bind(getData(position), selectedId);
        }
    }

}
