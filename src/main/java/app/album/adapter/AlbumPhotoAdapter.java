/*
 * Turns a mixed list of objects into a photo grid. getItemViewType maps each element's runtime
 * class to a view type, onCreateItemViewHolder picks a layout and holder for that type, and
 * onBindItemViewHolder casts the element back and hands it to that holder. Selection lives in two
 * places: the selectedIds list given to each photo holder on bind, and the selected flag on
 * ImageInfo items, which unselectSameItem clears. Type 5 holders come from an AdController reached
 * through SelectionState's helper and its config, with the plain photo holder used whenever any
 * link in that chain is null.
 */
package app.album.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.ui.res.LayoutRes2;
import app.ads.view.AdController;
import app.media.picker.album.model.CameraItem;
import app.ads.view.ImageInfo;
import app.ads.view.IntHolder;
import app.ads.view.PickerConfig;
import app.ui.main.gallery.preview.ItemViewHolder;
import app.camera.picker.ImageSelectHelper;
import app.camera.picker.SelectionState;
import app.ui.base.BaseListAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class AlbumPhotoAdapter extends BaseListAdapter<Object> {
    /**
     * Called with an item index from the click bridge of the type 5 holders; when it is null,
     * those clicks are dropped.
     */
    public Function1<? super Integer, Unit> clickListener;

    /**
     * Holds the itemView of the type 4 holder, set on creation and again on every bind, so it
     * always points at the most recently bound one.
     */
    public View cameraView;

    public AlbumItemListener callback;

    /**
     * Final and refilled in place by setSelectedIds, so every photo holder that received this list
     * sees the new ids without being recreated.
     */
    public final ArrayList<Long> selectedIds;

    public ImageInfo current;

    public AlbumPhotoAdapter(AlbumItemListener callback) {
        this.callback = callback;
        // Resets the shared selection flag before any holder exists, so each new adapter starts
        // with the flag set to false.
        SelectionState.INSTANCE.setReady(false);
        this.selectedIds = new ArrayList<>();
    }


    @Override
    public int getItemViewType(int position) {
        Object data = getData(position);
        // Order matters, and unmatched data falls through to the photo type. For example, a
        // CameraItem gives 3, a String 2, an IntHolder 4, an ImageInfo whose type is 1 gives 5,
        // and an ImageInfo of any other type gives 1.
        return data instanceof CameraItem ? 3 : data instanceof String ? 2 : data instanceof IntHolder ? 4 : ((data instanceof ImageInfo) && ((ImageInfo) data).getType() == 1) ? 5 : 1;
    }

    public final boolean isHeaderType(int position) {
        int itemViewType = getItemViewType(position);
        // Counts both title strings (2) and type-1 ImageInfo items (5) as headers.
        return itemViewType == 2 || itemViewType == 5;
    }

    @Override
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder;
        // Type 2 is a title, type 3 a camera tile, type 4 an ImageViewHolder on the camera layout,
        // type 5 an ad holder, and anything else a photo holder.
        if (viewType != 2) {
            if (viewType != 3) {
                if (viewType != 4) {
                    if (viewType != 5) {
                        return new SelectedMediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_item_album_photo, parent, false), this.callback);
                    }
                    // Type 5 items are created by the configured controller when one is available
                    ImageSelectHelper helper = SelectionState.INSTANCE.get();
                    if (helper != null) {
                        PickerConfig config = helper.getConfig();
                        if (config != null) {
                            AdController adController = config.getAdController();
                            if (adController != null) {

                                // The bridge unboxes the Number to an int and reads clickListener
                                // when the click happens, so a listener set after the holder was
                                // made still receives clicks.
                                BaseViewHolder createView = adController.createViewHolder(parent, new Function1() {
                                    @Override
                                    public Object invoke(Object obj) {
                                        return invoke(((Number) obj).intValue());
                                    }

                                    public Unit invoke(int index) {
                                        Function1<Integer, Unit> clickListener = getClickListener();
                                        return clickListener != null ? clickListener.invoke(index) : null;
                                    }
                                });
                                // A controller that returns no holder gets the same photo holder
                                // as the other fallbacks.
                                if (createView != null) {
                                    return createView;
                                }
                                return new SelectedMediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_item_album_photo, parent, false), this.callback);
                            }
                        }
                    }

                    return new SelectedMediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.adapter_item_album_photo, parent, false), this.callback);
                }
                baseViewHolder = new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_album_media_camera, parent, false), this.callback);
                this.cameraView = baseViewHolder.itemView;
                return baseViewHolder;
            } else {
                return new CameraTileViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_album_media_camera, parent, false), this.callback);
            }
        } else {
            baseViewHolder = new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.item_video_timeline_header_view, parent, false), this.callback);
        }
        return baseViewHolder;
    }


    @Override
    public void onBindItemViewHolder(BaseViewHolder holder, int position) {
        // Each branch checks the element's class and returns without binding on a mismatch, so the
        // holder keeps whatever content it showed before.
        if (holder instanceof SelectedMediaViewHolder) {
            Object data = getData(position);
            if (!(data instanceof ImageInfo)) {
                data = null;
            }
            ImageInfo imageInfo = (ImageInfo) data;
            if (imageInfo == null) {
                return;
            }
            ((SelectedMediaViewHolder) holder).bind(imageInfo, this.selectedIds, position, this);
        } else if (holder instanceof CameraTileViewHolder) {
            ((CameraTileViewHolder) holder).bind();
        } else if (holder instanceof TitleViewHolder) {
            Object data = getData(position);
            if (!(data instanceof String)) {
                data = null;
            }
            String str = (String) data;
            if (str == null) {
                return;
            }
            ((TitleViewHolder) holder).setTitle(str);
        } else if (holder instanceof ImageViewHolder) {
            Object data = getData(position);
            if (!(data instanceof IntHolder)) {
                data = null;
            }
            IntHolder intHolder = (IntHolder) data;
            if (intHolder == null) {
                return;
            }
            ((ImageViewHolder) holder).bind(intHolder, position);
            // Rebinding moves cameraView to this holder's view, even when it was created for an
            // earlier one.
            this.cameraView = holder.itemView;
        } else if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    public final Function1<Integer, Unit> getClickListener() {
        // Unchecked cast from the wildcard type stored by setClickListener.
        return (Function1<Integer, Unit>) this.clickListener;
    }

    public final View getCameraView() {
        return this.cameraView;
    }

    public final void setCameraView(View view) {
        this.cameraView = view;
    }

    public final void setSelectedIds(List<Long> ids) {
        this.selectedIds.clear();
        // Copies the ids rather than keeping the caller's list, so later changes to that list do
        // not reach the holders.
        this.selectedIds.addAll(ids);
    }

    /** The photo the picker shows as its current one: the grid is drawn again. */
    public final void setCurrent(ImageInfo item) {
        this.current = item;
        // Redraws every item instead of only the old and new current items.
        notifyDataSetChanged();
    }

    public final void setClickListener(Function1<? super Integer, Unit> clickListener) {
        this.clickListener = clickListener;
    }

    public final void unselectSameItem(ImageInfo imageInfo) {
        int i = 0;
        for (Object next : getItems()) {
            int nextIndex = i + 1;
            // The index goes negative only after Integer.MAX_VALUE elements; apart from this guard
            // it is never used.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Object obj = next;
            if (obj instanceof ImageInfo) {
                // TextUtils.equals treats two null paths as equal, and every item with a matching
                // path is cleared, not only the first.
                if (TextUtils.equals(((ImageInfo) obj).path, imageInfo.path)) {
                    ((ImageInfo) obj).setSelected(false);
                }
            }
            i = nextIndex;
        }
        // Called even when nothing matched, so the whole grid redraws every time.
        notifyDataSetChanged();
    }

    public final void clearCallback() {
        // Holders created after this call receive a null callback.
        this.callback = null;
    }
}
