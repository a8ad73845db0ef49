package app.gallery.picker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.camera.ui.base.BaseListAdapter;
import app.ui.base.LoadMoreAdapter;
import app.ads.util.StringKeys;
import app.camera.ui.feature.common.menu.MenuItem;
import app.model2.ItemWrapper;
import app.camera.ui.feature.data.loading.Callback2;
import app.camera.ui.feature.data.photo.PhotoItem;
import app.share.ui.holder.WatermarkHolder;
import app.share.image.ShareActivity;
import app.catalog.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoListAdapter extends LoadMoreAdapter<ItemWrapper> implements Callback2 {
    public boolean headerNotified;
    public final ShareActivity shareCallback;
    public final Function1<Integer, Unit> onItemRemoved;

    public PhotoListAdapter(ShareActivity shareCallback, Function1<? super Integer, Unit> onItemRemoved) {
        this.shareCallback = shareCallback;
        this.onItemRemoved = (Function1<Integer, Unit>) onItemRemoved;
        StringKeys.of("");
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        if (itemViewType == 1) {
            ItemWrapper iwData = getData(position);
            itemViewType = iwData != null ? iwData.getType() : 1;
        }
        return itemViewType;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater(parent.getContext());
        return viewType != 1 ? viewType != 1792 ? viewType != 4096 ? MenuItem.create(parent.getContext()) : new WatermarkHolder(inflater.inflate(R.layout.jk, parent, false), this.shareCallback) : new WatermarkHolder(inflater.inflate(R.layout.jk, parent, false), this.shareCallback) : MenuItem.create(parent.getContext());
    }

    public final void addItems(List<ItemWrapper> items) {
        int itemCount = getItemCount() - 1;
        getItems().addAll(items);
        notifyItemRangeChanged(itemCount, items.size());
        if (this.headerNotified) {
            return;
        }
        notifyItemChanged(0);
        this.headerNotified = true;
    }

    @Override
    public void onBindViewHolder(BaseListAdapter.BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (position != 0 || !(holder instanceof WatermarkHolder) || payloads.isEmpty()) {
            return;
        }
        if (Intrinsics.areEqual(payloads.get(0), StringKeys.of(""))) {
            ((WatermarkHolder) holder).hideWatermark();
        } else {
            ((WatermarkHolder) holder).showWatermark();
        }
    }

    @Override
    public void removeAt(int position) {
        ArrayList<ItemWrapper> items = getItems();
        if (position >= 0 && position < items.size()) {
            ItemWrapper it = items.get(position);
            if (it.getType() == 768 && (it.getValue() instanceof PhotoItem)) {
                Function1<Integer, Unit> function1 = this.onItemRemoved;
                Object value = it.getValue();
                Intrinsics.मतव्रम्श(value, StringKeys.of(""));
                function1.invoke(Integer.valueOf(((PhotoItem) value).getId()));
                notifyItemRemoved(position);
                items.remove(position);
            }
        }
    }

    @Override
    public void onBindHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        ItemWrapper iwData = getData(position);
        if (iwData == null) {
            return;
        }
        if (holder instanceof WatermarkHolder) {
            ((WatermarkHolder) holder).setWatermarkVisible(getItems().size() > 1);
            return;
        }
        if (holder instanceof MenuItem) {
            MenuItem menuItem = (MenuItem) holder;
            menuItem.position = position - 1;
            menuItem.setLabels(StringKeys.of(""), StringKeys.of(""));
            Object value = iwData.getValue();
            Intrinsics.मतव्रम्श(value, StringKeys.of(""));
            menuItem.bindProduct((Product) value);
        }
    }
}
