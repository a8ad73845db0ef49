package app.common.base.module.frame.data.store;

import android.view.ViewGroup;

import app.core.main.base.sticker.editor.offline.FrameItem;
import app.ui.base.BaseListAdapter;

import kotlin.jvm.functions.Function2;

/** The frame selector's cells (64dp wide): icon, name and the download progress; the selected frame is marked. */
public final class FrameSelectorAdapter extends BaseListAdapter<FrameItem> {
    public int selectedId = -1;

    /** What a tap on a cell does (the view and the position). */
    public final void setBinder(Function2<? super android.view.View, ? super Integer, ?> binder) {
        setItemClickListener(binder);
    }

    public final void setSelectedId(int id) {
        selectedId = id;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return newIconCell(parent, 64f);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        FrameItem frame = getData(position);
        if (frame == null) {
            return;
        }
        bindIconCell(holder, frame.getName(), frame.getIconUrl(), frame.getState(), frame.getId() == selectedId);
    }
}
