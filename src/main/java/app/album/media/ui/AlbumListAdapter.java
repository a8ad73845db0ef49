package app.album.media.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.base.BaseListAdapter;
import app.album.media.gallery.ui.AlbumViewHolder;
import app.bitmap.util.DisplayUtils;
import app.ads.util.ImageLoadKt;
import app.ads.util.StringKeys;
import app.ui.res.DrawableRes2;
import app.ui.res.LayoutRes2;
import app.camera.picker.AlbumUtil;
import app.ads.view.AdInfo2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlbumListAdapter extends BaseListAdapter<AdInfo2> {
    public long selectedId = -1;
    public Function1<? super Long, Boolean> selectionFilter;
    public Function2<? super Boolean, ? super Integer, Unit> clickCallback;

    public final void setSelectionFilter(Function1<? super Long, Boolean> filter) {
        this.selectionFilter = filter;
    }

    public final boolean shouldTranslateDate() {
        String language = DisplayUtils.getLocale().getLanguage();
        return StringsKt.contains(language, StringKeys.decode("GwI="), false);
    }

    public static final void onItemClicked(boolean enabled, AlbumListAdapter adapter, AdInfo2 item, int position, View v) {
        if (!enabled) {
            return;
        }
        boolean changed = adapter.selectedId != item.getId();
        adapter.selectedId = item.getId();
        adapter.notifyDataSetChanged();
        Function2<? super Boolean, ? super Integer, Unit> clickCallback = adapter.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke(Boolean.valueOf(changed), Integer.valueOf(position));
        }
    }

    @Override
    public BaseListAdapter.BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View v = getInflater(parent.getContext()).inflate(LayoutRes2.album_list_item, parent, false);
        return new AlbumViewHolder(v);
    }

    public final void setSelectedId(long id) {
        this.selectedId = id;
    }

    public final void setClickCallback(Function2<? super Boolean, ? super Integer, Unit> callback) {
        this.clickCallback = callback;
    }

    @Override
    public void bindItemHolder(BaseListAdapter.BaseViewHolder holder, int position) {
        AdInfo2 item = getData(position);
        if (item == null) {
            return;
        }
        if (this.selectedId == -1 && position == 0) {
            this.selectedId = item.getId();
        }
        AlbumViewHolder vh = null;
        if (holder instanceof AlbumViewHolder) {
            vh = (AlbumViewHolder) holder;
        }
        AlbumViewHolder vh2 = vh;
        if (vh2 == null) {
            return;
        }
        Function1<? super Long, Boolean> filter = this.selectionFilter;
        boolean enabled = !(filter == null ? false : Intrinsics.areEqual(filter.invoke(Long.valueOf(item.getId())), false));
        float alpha = !enabled ? 0.15f : this.selectedId == item.getId() ? 1.0f : 0.4f;
        ImageView coverView = vh2.getCover();
        if (coverView != null) {
            ImageLoadKt.loadImageInto(coverView, item.getThumbnail(), DrawableRes2.shape_album_cover_placeholder, 0, null, false, false, 88, null);
            coverView.setAlpha(enabled ? 1.0f : alpha);
        }
        TextView sizeView = vh2.getCount();
        if (sizeView != null) {
            sizeView.setText(String.valueOf(item.getWidth()));
            sizeView.setAlpha(alpha);
        }
        String dateStr = item.getDateText();
        if (shouldTranslateDate()) {
            String translate = AlbumUtil.INSTANCE.localizeAlbumName(dateStr);
            dateStr = translate != null ? translate : item.getDateText();
        }
        TextView dateView = vh2.getName();
        if (dateView != null) {
            dateView.setText(dateStr);
            dateView.setAlpha(alpha);
        }
        View it = vh2.itemView;
        it.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AlbumListAdapter.onItemClicked(enabled, AlbumListAdapter.this, item, position, view);
            }
        });
    }
}
