package app.core.ui.feature.gallery.list.holder;

import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import app.core.ui.base.BaseListAdapter;

public final class ActionCallback extends BaseListAdapter<AdItem> {
    public String query;

    @Override
    public int getItemViewType(int position) {
        AdItem item = this.getData(position);
        return item != null ? item.getKind().ordinal() : super.getItemViewType(position);
    }

    public final String getQuery() {
        return this.query;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        BaseListAdapter.BaseViewHolder holder;
        StringUtils2 kind = StringUtils2.values()[viewType];
        switch (kind) {
            case FILTER -> {
                View view = this.getInflater(parent.getContext()).inflate(R.layout.mz, parent, false);
                holder = new FilterViewHolder(view);
            }
            case ADJUST -> {
                View view = this.getInflater(parent.getContext()).inflate(R.layout.n0, parent, false);
                holder = new AdjustView(view);
            }
            case DIMEN -> {
                View view = this.getInflater(parent.getContext()).inflate(R.layout.n3, parent, false);
                holder = new DimenViewHolder(view);
            }
            default -> {
                View view = this.getInflater(parent.getContext())
                                .inflate(R.layout.n1, parent, false);
                holder = new FlatBufferHelper(view);
            }
        }
        return holder;
    }

    public final void setQuery(String query) {
        this.query = query;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof FilterViewHolder) {
            ((FilterViewHolder) holder).bind(this.getData(position), this.query);
        } else if (holder instanceof AdjustView) {
            ((AdjustView) holder).bind(this.getData(position), this.query);
        } else if (holder instanceof DimenViewHolder) {
            ((DimenViewHolder) holder).bind(this.getData(position), this.query);
        } else if (holder instanceof FlatBufferHelper) {
            ((FlatBufferHelper) holder).bind(this.getData(position), this.query);
        }
    }
}
