package app.ui.picker.image.presenter;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.ads.view.ImageInfo;
import app.ui.main.gallery.preview.ItemsChangedListener;

public interface ImagePickerView extends ItemsChangedListener {
    /**
     * Items are typed Object, so one list can mix image entries with other row kinds.
     */
    void setItems(List<Object> items);

    void showLoading();

    void showImage(ImageInfo imageInfo, int position);

    void showMessage(String message);

    /**
     * initialPosition indexes into images and picks the first page shown.
     */
    void showSelection(ArrayList<ImageInfo> images, int initialPosition);

    Activity getActivity();

    /** Empties the list before another folder's photos come. */
    void reset();

    /** Opens the photo at path (a tap while the selection is full). */
    void openImage(String path);

    /** Shows the rows (photos, the camera tile, ads). */
    void updateItems(List<?> items);

    /** Scrolls to and marks the photo just taken, at position in the rows. */
    void highlightImage(ImageInfo image, int position);
}
