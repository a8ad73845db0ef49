package app.core.common.feature.material.ui.spiral;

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

import app.ads.util.DisplayUtils;
import app.ui.base.BaseListAdapter;

/**
 * The spiral selector's cells: icon, title and the download progress over the icon; the selected one (by its id's
 * hash) is marked. Cells are 64dp wide for the first kind of resource, 72dp for the others.
 */
public final class SpiralAdapter extends BaseListAdapter<ActionCallback> {
    public int selectedHash = -1;
    public Preconditions resourceType = Preconditions.onSpiralClick;

    public final void setSelected(int hash) {
        selectedHash = hash;
        notifyDataSetChanged();
    }

    public final void setResourceType(Preconditions type) {
        resourceType = type;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        int width = (int) DisplayUtils.dp(context, resourceType == Preconditions.onSpiralClick ? 64f : 72f);
        int icon = width - (int) DisplayUtils.dp(context, 8f);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout frame = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(image, new FrameLayout.LayoutParams(icon, icon));
        TextView progress = new TextView(context);
        progress.setGravity(Gravity.CENTER);
        progress.setTextColor(Color.WHITE);
        frame.addView(progress, new FrameLayout.LayoutParams(icon, icon));
        cell.addView(frame);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        cell.addView(title, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(cell);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        ActionCallback item = getData(position);
        if (item == null) {
            return;
        }
        LinearLayout cell = (LinearLayout) holder.itemView;
        FrameLayout frame = (FrameLayout) cell.getChildAt(0);
        ImageView image = (ImageView) frame.getChildAt(0);
        TextView progress = (TextView) frame.getChildAt(1);
        TextView title = (TextView) cell.getChildAt(1);
        title.setText(item.getTitle());
        boolean selected = item.getSpiralId() != null && item.getSpiralId().hashCode() == selectedHash;
        cell.setSelected(selected);
        title.setSelected(selected);
        progress.setText(item.getProgress() >= 0 ? item.getProgress() + "%" : "");
        if (!TextUtils.isEmpty(item.getIcon())) {
            Glide.with(image).load(item.getIcon()).into(image);
        }
    }
}
