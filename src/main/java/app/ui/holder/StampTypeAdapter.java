package app.ui.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bxxjandroid.cameraaccts.R;

import app.ui.base.BaseListAdapter;
import app.gallery.holder2.PhotoItem;
import app.ui.common.editor.page.watermark.model.WatermarkViewType;

public final class StampTypeAdapter extends BaseListAdapter<PhotoItem> {
    public String query;

    @Override
    public int getItemViewType(int position) {
        PhotoItem photoItem = getData(position);
        if (photoItem != null) {
            return photoItem.getType().ordinal();
        }

        return super.getItemViewType(position);
    }

    public final String getQuery() {
        return query;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        WatermarkViewType photoType = WatermarkViewType.values()[viewType];
        BaseListAdapter.BaseViewHolder holder;
        View view;

        switch (photoType) {
            case IMAGE: {
                view = getInflater(parent.getContext()).inflate(R.layout.mz, parent, false);
                holder = new ImageItemViewHolder(view);
            } break;
            case TITLED: {
                view = getInflater(parent.getContext()).inflate(R.layout.n3, parent, false);
                holder = new TitledItemViewHolder(view);
            } break;
            case PHOTO: {
                view = getInflater(parent.getContext()).inflate(R.layout.n0, parent, false);
                holder = new PhotoHolder(view);
            } break;
            default: {
                view = getInflater(parent.getContext()).inflate(R.layout.n1, parent, false);
                holder = new StampViewHolder(view);
            } break;
        }

        return holder;
    }

    public final void setQuery(String query) {
        this.query = query;
        notifyDataSetChanged();
    }

    @Override
    public void onBindItemViewHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof ImageItemViewHolder) {
            ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder)holder;
            imageItemViewHolder.bind(getData(position), query);
        } else if (holder instanceof PhotoHolder) {
            PhotoHolder imageViewHolder = (PhotoHolder) holder;
            imageViewHolder.bind(getData(position), query);
        } else if (holder instanceof TitledItemViewHolder) {
            TitledItemViewHolder titledItemViewHolder = (TitledItemViewHolder)holder;
            titledItemViewHolder.bind(getData(position), query);
        } else if (holder instanceof StampViewHolder) {
            StampViewHolder stampViewHolder = (StampViewHolder)holder;
            stampViewHolder.bind(getData(position), query);
        }
    }
}
