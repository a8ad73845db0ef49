package app.wallpaper.classify2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.model.entity.LinkedResourceItem;
import app.ui.base.BaseListAdapter;
import app.ui.base.LoadMoreAdapter;
import app.wallpaper.classify.LayoutIds;
import app.wallpaper.classify2.WallpaperClassifyAdapter.OnItemClickListener2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TemplateAdapter extends LoadMoreAdapter<LinkedResourceItem> {

    public boolean compact;
    public OnItemClickListener2 onItemClickListener;

    public TemplateAdapter(boolean compact) {
        super();
        this.compact = compact;
    }

    @Override
    public BaseListAdapter.BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                LayoutIds.item_template_wall_paper_item,
                parent, false);
        return new WallpaperItemHolder(itemView,compact);
    }

    public final void setOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /** Sets the item click as a function of the position and the item id; null removes it. */
    public final void setOnItemClick(Function2<Integer, String, Unit> onItemClick) {
        this.onItemClickListener = onItemClick == null ? null : (position, id) -> onItemClick.invoke(position, id);
    }

    public final OnItemClickListener2 getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final List<LinkedResourceItem> getItemList() {
        return this.getItems();
    }

    public final void setKeyword(String keyword) {}

    public final void addItems(List<LinkedResourceItem> itemList) {
        this.getItems().addAll(itemList);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        if (holder instanceof WallpaperItemHolder) {
            LinkedResourceItem item = this.getData(position);
            if (item != null) {
                ((WallpaperItemHolder) holder).bind(item, new ItemClickCallback());
            }
        }
    }

    private final class ItemClickCallback extends Lambda implements Function2 {

        @Override
        public Object invoke(Object p1, Object p2) {
            this.handleClick(((Number) p1).intValue(), (String) p2);
            return Unit.INSTANCE;
        }

        public final void handleClick(int position, String isPaid) {
            OnItemClickListener2 listener = TemplateAdapter.this.getOnItemClickListener();
            if (listener != null) {
                listener.onItemClick(position, isPaid);
            }

        }

        public ItemClickCallback() {
            super(2);
        }
    }
}
