/*
 * Keeps an ordered list of selected media and shows each one as a rounded, center-cropped
 * thumbnail with a 1-based position number and a delete button. setItems, addItem, removeItem and
 * moveItem each edit the shared items list and then notify RecyclerView. Clicks are not handled
 * here. They are forwarded to optional Kotlin function callbacks for item click, removal and
 * moves, and a callback left null is skipped.
 */
package app.album.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.core.util.transform.RoundedCornersTransform;
import app.ui.res.DrawableRes2;
import app.ui.res.LayoutRes2;
import app.ads.view.ImageInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 媒体文件列表
 */
public final class SelectedMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the live backing list. getItems and the remove callback hand out this same instance,
     * so edits made through them change the adapter's data but send no notify.
     */
    public final ArrayList<ImageInfo> items = new ArrayList();
    public Function1<? super ImageInfo, Unit> itemClickListener;
    public Function2<? super ArrayList<ImageInfo>, ? super Integer, Unit> removeListener;
    public Function2<? super ImageInfo, ? super ImageInfo, Unit> moveListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getOrNull returns null for a position outside the list, so a stale position binds
        // nothing instead of throwing.
        ImageInfo item = CollectionsKt.getOrNull(items, position);
        if (item == null) return;
        SelectedItemHolder itemHolder = null;
        if (holder instanceof SelectedItemHolder) {
            itemHolder = (SelectedItemHolder) holder;
        }
        // Only SelectedItemHolder instances, as created by onCreateViewHolder, are bound; any
        // other holder is left untouched.
        if (itemHolder == null) return;
        ImageView imageView = itemHolder.getAlbumCover();
        if (imageView != null) {
            Glide.with(itemHolder.itemView.getContext())
                    .load(item.path)
                    .placeholder(DrawableRes2.shape_album_cover_placeholder)
                    .error(DrawableRes2.shape_album_cover_placeholder)
                    .transform(new CenterCrop(), new RoundedCornersTransform(itemHolder.itemView.getContext(), 4))
                    .into(imageView);
        }
        final TextView indexView = itemHolder.getIndicator();
        if (indexView != null) {
            // Numbers are 1-based, so position 0 shows 1. Because the number follows position,
            // every shifted row has to be rebound after a move.
            indexView.setText(String.valueOf(position + 1));
        }
        ImageView thumbView = itemHolder.getAlbumCover();
        if (thumbView != null) {
            thumbView.setOnClickListener(v -> onItemClick(item, v));
        }
        ImageView addView = itemHolder.getDeleteButton();
        if (addView != null) {
            // The position captured here is the one from bind time. The callback gets the whole
            // list plus that index, so the listener removes the entry itself.
            addView.setOnClickListener(v -> onRemoveClick(position, v));
        }
    }

    private void onRemoveClick(int position, View v) {
        if (this.removeListener != null) {
            this.removeListener.invoke(items, position);
        }
    }

    private void onItemClick(ImageInfo model, View v) {
        final Function1<? super ImageInfo, Unit> listener = this.itemClickListener;
        if (listener != null) {
            listener.invoke(model);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(LayoutRes2.adapter_selected_album_media, parent, false);
        return new SelectedItemHolder(view);
    }

    public final void setItemClickListener(Function1<? super ImageInfo, Unit> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void setRemoveListener(Function2<? super ArrayList<ImageInfo>, ? super Integer, Unit> removeListener) {
        this.removeListener = removeListener;
    }

    public final void setMoveListener(Function2<? super ImageInfo, ? super ImageInfo, Unit> moveListener) {
        this.moveListener = moveListener;
    }

    public final void setItems(List<? extends ImageInfo> list) {
        // The given elements are copied into the existing list rather than replacing it, so
        // references obtained from getItems stay valid; the whole list is then redrawn.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Moves by adjacent swaps rather than remove and insert. For [A,B,C,D] with from=0 and to=2,
     * it swaps 0↔1 and then 1↔2, giving [B,C,A,D]. Going backward with from=3 and to=1, it swaps
     * 3↔2 and then 2↔1, giving [A,D,B,C].
     */
    public final void moveItem(int from, int to) {
        if (from < to) {
            for (int index = from; index < to; ++index)
                Collections.swap(items, index, index + 1);
        } else {
            for (int index = from, end = to + 1; end <= index; --index)
                Collections.swap(items, index, index - 1);
        }
        // The items are read after the move, so for from=0 and to=2 the callback gets B (now at 0)
        // and A (now at 2).
        if (this.moveListener != null) {
            Function2<? super ImageInfo, ? super ImageInfo, Unit> callback = moveListener;
            callback.invoke(items.get(from), items.get(to));
        }
        notifyItemMoved(from, to);
        // notifyItemMoved alone would leave the number labels of the rows in between stale, so
        // every row is rebound.
        notifyItemRangeChanged(0, items.size());
    }

    public final void addItem(ImageInfo imageInfo) {
        items.add(imageInfo);
        notifyDataSetChanged();
    }

    public final void removeItem(ImageInfo imageInfo) {
        // Matching is by path with TextUtils.equals, which treats two null paths as equal. Since
        // index is overwritten on each hit, the last matching entry is the one removed. With no
        // match, nothing changes and no notify is sent.
        int index = -1;
        int i = 0;
        for (Object item : items) {
            final int last = i++;
            // A negative counter means the int wrapped past Integer.MAX_VALUE, so this throws
            // instead of using a bad index.
            if (last < 0) CollectionsKt.throwIndexOverflow();
            if (TextUtils.equals(((ImageInfo) item).path, imageInfo.path)) index = last;
        }
        if (index >= 0) {
            items.remove(index);
            notifyDataSetChanged();
        }
    }

    public final ArrayList<ImageInfo> getItems() {
        return items;
    }
}
