/*
 * Binds one photo cell of an album grid against compare, the ordered list of selected ids, where
 * the place of an id gives its selection number. bind loads the image, sets up the check view from
 * the current selection helper, shows the number through setIndex, and shows the cover overlay for
 * selected items or while in selection mode. Taps on the check view pass Throttle.isAllowed(500L)
 * and then go to toggleSelect, which reports to the AlbumItemListener and refreshes the given
 * AlbumPhotoAdapter. Taps on the cell ask the listener for a preview.
 */
package app.album.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.common.core.base.BaseListAdapter;
import app.ads.util.ImageLoadKt;
import app.cache.image.Throttle;
import app.ui.res.DrawableRes2;
import app.ui.res.IdRes2;
import app.ads.view.ImageInfo;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.SelectionState;

public final class SelectedMediaViewHolder extends BaseListAdapter.BaseViewHolder {

    public final ImageView imageView;
    public final FrameLayout coverView;
    public final View checkView;
    public final TextView checkValue;
    /**
     * The listener may be null. Every use checks it, so a holder without a listener still binds
     * but reports nothing.
     */
    public final AlbumItemListener listener;

    public SelectedMediaViewHolder(View itemView, AlbumItemListener listener) {
        super(itemView);
        this.listener = listener;
        // findViewById returns null when the layout lacks the id, so each view is null-checked
        // before use.
        imageView = itemView.findViewById(IdRes2.img_item_icon);
        coverView = itemView.findViewById(IdRes2.fl_cover_view);
        checkView = itemView.findViewById(IdRes2.check_view);
        checkValue = itemView.findViewById(IdRes2.tv_check_value);
    }

    public final void bind(ImageInfo imageInfo, List<Long> compare, int position, AlbumPhotoAdapter adapter) {
        if (imageView != null) {
            ImageLoadKt.loadImageInto(imageView, imageInfo.path, 0, 0, null, false, false, 62, null);
        }
        if (checkView != null) {
            ImageSelectHelper helper = SelectionState.INSTANCE.get();
            // The check view is visible only when a helper exists and isSingleSelect returns
            // false.
            checkView.setVisibility(helper != null && !helper.isSingleSelect() ? View.VISIBLE : View.GONE);
            checkView.setOnClickListener(v -> onItemClick(imageInfo, compare, position, adapter, v));
        }
        // indexOf is -1 when the id is not selected. A value of 2 means the third selection, which
        // is shown as 3.
        int indexOf = compare.contains(imageInfo.getId()) ? compare.indexOf(imageInfo.getId()) : -1;
        setIndex(indexOf);
        boolean isMulti = listener != null && listener.isSelectionMode();
        if (coverView != null) {
            //已选中或多选模式下显示遮罩
            if (compare.contains(imageInfo.getId()) || isMulti) {
                // In selection mode an unselected item still shows the overlay, but in its
                // unselected state, because indexOf is -1.
                coverView.setSelected(indexOf > -1);
                coverView.setVisibility(View.VISIBLE);
            } else {
                coverView.setVisibility(View.GONE);
            }
        }
        // Rebinding replaces this listener, so the captured position is the one from the latest
        // bind.
        itemView.setOnClickListener(v -> onAddClick(position, v));
    }

    public final void setIndex(int index) {
        // Only indices 0 to 9 get a number, so index 9 shows 10. An index of 10 or -1 falls back
        // to the normal unchecked background with empty text.
        boolean showIndex = 0 <= index && index < 10;
        if (showIndex) {
            if (checkValue != null) {
                checkValue.setBackgroundResource(DrawableRes2.bg_circle_red);
                checkValue.setText(String.valueOf(index + 1));
            }
        } else {
            if (checkValue != null) {
                checkValue.setBackgroundResource(DrawableRes2.ic_album_select_state_normal);
                checkValue.setText("");
            }
        }
    }

    private void onAddClick(int position, View v) {
        if (!Throttle.isAllowed()) return;
        if (listener != null) {
            // The preview is requested with a new empty list and the cell's position.
            listener.onPreview(new ArrayList(), position);
        }
    }

    private void onItemClick(ImageInfo imageInfo, List<Long> compare, int position, AlbumPhotoAdapter adapter, View v) {
        if (Throttle.isAllowed(500L)) {
            toggleSelect(imageInfo, compare, position, adapter);
        }
    }

    /**
     * A selected item is deselected and reported through onDeleteClick. An unselected item only
     * triggers onClear in selection mode; otherwise it is reported through onItemClick and marked
     * selected.
     */
    public final void toggleSelect(ImageInfo imageInfo, List<Long> compare, int position, AlbumPhotoAdapter adapter) {
        final boolean multiSelect = this.listener != null && this.listener.isSelectionMode();
        if (compare.contains(imageInfo.getId())) {
            imageInfo.setSelected(false);
            if (this.listener != null) {
                listener.onDeleteClick(imageInfo, position);
            }
            if (multiSelect) {
                // In selection mode the whole grid is redrawn, because removing one id shifts the
                // numbers of every later selection; otherwise only this cell changes.
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        } else {
            if (multiSelect) {
                if (this.listener != null) {
                    this.listener.onClear();
                }
            } else {
                if (this.listener != null) {
                    listener.onItemClick(imageInfo, position);
                }
                imageInfo.setSelected(true);
                // isSelectionMode is read again here, after onItemClick, so the refresh covers the
                // whole grid if the listener has just entered selection mode.
                if (this.listener != null && this.listener.isSelectionMode()) {
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }
}
