/*
 * Events a picker presenter sends its screen: selection, completion, messages, cropping a photo,
 * and item changes.
 */
package app.ui.picker.image.presenter;

import java.util.ArrayList;

import app.ads.view.ImageInfo;
import app.ui.main.gallery.preview.ItemsChangedListener;

public interface ImagePickerCallbacks extends ItemsChangedListener {
    void showSelection(ArrayList<ImageInfo> images,int index);

    void onComplete();

    void showMessage(String message);

    /** A photo is opened to crop. */
    void startCrop(String path);
}
