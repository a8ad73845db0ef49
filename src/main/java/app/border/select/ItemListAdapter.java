package app.border.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.common.core.base.BaseListAdapter;

public final class ItemListAdapter extends BaseListAdapter<FilterItem> {
    public final ArrayList<String> selectedNames = new ArrayList<>();
    public FilterItem selectedItem;
    public final String path;
    public ItemClickListener listener;

    public ItemListAdapter(String path) {
        super();
        this.path = path;
    }

    public final void setSelection(FilterItem item, List<String> paintedIds) {
        this.selectedItem = item;
        this.selectedNames.clear();
        this.selectedNames.addAll(paintedIds);
        notifyItemRangeChanged(0, getItems().size(), false);
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater(parent.getContext());
        View view = inflater.inflate(R.layout.jr, parent, false);
        return new BorderViewHolder(view, path, listener);
    }

    public final void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        final int i = position;
        final BaseListAdapter.BaseViewHolder baseViewHolder = holder;
        FilterItem item = getData(i);
        if (item == null) {
            return;
        }
        final BaseListAdapter.BaseViewHolder baseViewHolder2 = baseViewHolder;
        BorderViewHolder vh = (BorderViewHolder) (baseViewHolder2 instanceof BorderViewHolder ? baseViewHolder2 : null);
        if (vh == null) {
            return;
        }
        vh.bind(item, this.selectedItem, i);
    }
}
