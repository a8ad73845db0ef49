package app.peltadex;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bxxjandroid.cameraaccts.R;

import app.cache.pages2.Page;
import app.main.base.ui.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoListAdapter extends BaseListAdapter<Page> {
    public String selectedPath = "";
    public int selectedIndex = -1;

    public final void select(int index) {
        Page page = getData(index);
        if (page == null) {
            return;
        }
        selectedPath = page.getPath();
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public final void clearSelection() {
        if (getData(selectedIndex) == null) {
            return;
        }
        selectedPath = "";
        notifyItemChanged(selectedIndex);
    }

    @Override
    public void onBindItemHolder(final BaseViewHolder holder, int position) {
        Page data = getData(position);
        if (data == null) {
            return;
        }
        StickerViewHolder stickerViewHolder = holder instanceof StickerViewHolder ?
                (StickerViewHolder) holder : null;
        if (stickerViewHolder != null) {
            ImageView imageView = stickerViewHolder.getImageView();
            if (imageView != null) {
                Glide.with(imageView)
                        .load(data.getUrl())
                        .into(imageView);
            }
            ImageView selectIcon = stickerViewHolder.getBadgeView();
            if (selectIcon != null) {
                selectIcon.setVisibility(
                        Intrinsics.areEqual(
                                selectedPath,
                                data.getPath()
                        ) ? View.VISIBLE : View.INVISIBLE
                );
            }
        }
    }

    @Override
    public BaseViewHolder
    onCreateItemHolder(ViewGroup group, int viewType) {
        return new StickerViewHolder(this
                .getInflater(group.getContext())
                .inflate(R.layout.jt, group, false));
    }
}
