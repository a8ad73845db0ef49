package app.gallery.picker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bxxjandroid.cameraaccts.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseListAdapter;
import app.ui.base.LoadMoreAdapter;
import app.ads.util.StringKeys;
import app.main.ui.feature.home.holder.FeedMaterialBannerHolder;
import app.model2.ItemWrapper;
import app.camera.ui.feature.data.loading.RemovableList;
import app.camera.ui.feature.data.photo.PhotoItem;
import app.share.ui.holder.WatermarkHolder;
import app.share.image.ShareActivity;
import app.catalog.product.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoListAdapter extends LoadMoreAdapter<ItemWrapper> implements RemovableList {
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
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getInflater(parent.getContext());
        return viewType != 1 ? viewType != 1792 ? viewType != 4096 ? FeedMaterialBannerHolder.create(parent.getContext()) : new WatermarkHolder(inflater.inflate(R.layout.jk, parent, false), this.shareCallback) : new WatermarkHolder(inflater.inflate(R.layout.jk, parent, false), this.shareCallback) : FeedMaterialBannerHolder.create(parent.getContext());
    }

    public final void addItems(List<ItemWrapper> items) {
        int itemCount = getItems().size();
        getItems().addAll(items);
        notifyItemRangeInserted(itemCount, items.size());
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
        List<ItemWrapper> items = getItems();
        if (position >= 0 && position < items.size()) {
            ItemWrapper it = items.get(position);
            if (it.getType() == 768 && (it.getValue() instanceof PhotoItem)) {
                Function1<Integer, Unit> function1 = this.onItemRemoved;
                Object value = it.getValue();
                Intrinsics.checkNotNull(value, StringKeys.of(""));
                function1.invoke(Integer.valueOf(((PhotoItem) value).getId()));
                notifyItemRemoved(position);
                items.remove(position);
            }
        }
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        ItemWrapper iwData = getData(position);
        if (iwData == null) {
            return;
        }
        if (holder instanceof WatermarkHolder) {
            ((WatermarkHolder) holder).setWatermarkVisible(getItems().size() > 1);
            return;
        }
        if (holder instanceof FeedMaterialBannerHolder) {
            FeedMaterialBannerHolder menuItem = (FeedMaterialBannerHolder) holder;
            menuItem.position = position - 1;
            menuItem.setSource(StringKeys.of(""), StringKeys.of(""));
            Object value = iwData.getValue();
            Intrinsics.checkNotNull(value, StringKeys.of(""));
            menuItem.bindProduct((Product) value);
        }
    }
}
