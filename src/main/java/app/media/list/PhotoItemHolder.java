package app.media.list;

import android.view.View;

import app.cache.pages2.Page;
import app.core.base.ui.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** The holder of one photo card of the media lists: a click hands the card's tag and position to the listeners. */
public final class PhotoItemHolder extends BaseListAdapter.BaseViewHolder {
    public final Function1<? super String, Unit> onTagClick;
    public final Function1<? super Integer, Unit> onPositionClick;
    public Page page;

    public PhotoItemHolder(View view, Function1<? super String, Unit> callback, Function1<? super Integer, Unit> adapterCallback) {
        super(view);
        this.onTagClick = callback;
        this.onPositionClick = adapterCallback;
        itemView.setOnClickListener(v -> {
            if (onTagClick != null && v.getTag() != null) {
                onTagClick.invoke(v.getTag().toString());
            }
            if (onPositionClick != null) {
                onPositionClick.invoke(getAdapterPosition());
            }
        });
    }

    public PhotoItemHolder(View view, Function1<? super String, Unit> callback, DefaultConstructorMarker marker) {
        this(view, callback, (Function1<? super Integer, Unit>) null);
    }

    public final void bind(Page data) {
        this.page = data;
        itemView.setTag(data);
    }
}
