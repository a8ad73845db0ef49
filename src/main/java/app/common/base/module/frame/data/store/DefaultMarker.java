package app.common.base.module.frame.data.store;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.core.main.base.sticker.editor.offline.FlatBufferHelper;
import app.ui.base.BaseListAdapter;
import app.ui.base.DimenUtils;

import kotlin.jvm.functions.Function2;

/** The frame selector's cells (64dp wide): icon, name and the download progress; the selected frame is marked. */
public final class DefaultMarker extends BaseListAdapter<FlatBufferHelper> {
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
        Context context = parent.getContext();
        int width = (int) DimenUtils.dpToPx(context, 64f);
        int icon = width - (int) DimenUtils.dpToPx(context, 8f);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout box = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        box.addView(image, new FrameLayout.LayoutParams(icon, icon));
        TextView progress = new TextView(context);
        progress.setGravity(Gravity.CENTER);
        progress.setTextColor(Color.WHITE);
        box.addView(progress, new FrameLayout.LayoutParams(icon, icon));
        cell.addView(box);
        TextView name = new TextView(context);
        name.setGravity(Gravity.CENTER);
        name.setSingleLine(true);
        cell.addView(name, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(cell);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        FlatBufferHelper frame = getData(position);
        if (frame == null) {
            return;
        }
        LinearLayout cell = (LinearLayout) holder.itemView;
        FrameLayout box = (FrameLayout) cell.getChildAt(0);
        ImageView image = (ImageView) box.getChildAt(0);
        TextView progress = (TextView) box.getChildAt(1);
        TextView name = (TextView) cell.getChildAt(1);
        name.setText(frame.getName());
        cell.setSelected(frame.getId() == selectedId);
        name.setSelected(frame.getId() == selectedId);
        progress.setText(frame.getState() >= 0 ? frame.getState() + "%" : "");
        if (!TextUtils.isEmpty(frame.getIconUrl())) {
            Glide.with(image).load(frame.getIconUrl()).into(image);
        }
    }
}
