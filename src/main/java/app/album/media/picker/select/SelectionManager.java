package app.album.media.picker.select;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.ads.view.ImageInfo;
import app.album.media.picker.entity.ImageInfoHolder;
import app.album.media.picker.model.LoadingConfig;
import app.ui.list2.PickerActivityConfig;

/**
 * The picker page's view of its selection (the picker's selection helper, app.camera.picker.ImageSelectHelper,
 * answers to it): the picked items in order, the limit, and the hand-back of the picks.
 */
public interface SelectionManager {
    /** The picker's configuration (single choice, limit, hand-back). */
    app.ads.view.PickerConfig getConfig();

    int indexOf(long id);

    void move(int fromIndex, int toIndex);

    boolean isTabVisible();

    int getMaxSelect();

    ImageInfoHolder getHolder();

    void onItemRemoved(ImageInfo image);

    ArrayList<ImageInfo> getSelected();

    void finish(Activity activity, ArrayList<ImageInfo> images, boolean result);

    boolean isPickerEmpty();

    void onPicked(Activity activity, String path);

    List<Long> getIds();

    boolean isFull();

    PickerActivityConfig getCallback();

    void onItemSelected(ImageInfo image, Activity activity);

    LoadingConfig getLoadingConfig();

    void onDismiss();

    boolean isAllSelected();

    /** finish with its defaults: flags holding 4 hand the picks on with result false. */
    static void finish$default(SelectionManager manager, Activity activity, ArrayList<ImageInfo> images, boolean result,
            int flags, Object marker) {
        manager.finish(activity, images, (flags & 4) != 0 ? false : result);
    }
}
