package app.ui.picker.image.presenter;

import java.util.ArrayList;
import java.util.List;

import app.ads.view.ImageInfo;
import app.ui.base.loading.LoadingHost;

public interface PickerView extends LoadingHost {
    /**
     * currentIndex is a position inside images, the one shown first.
     */
    void showSelection(ArrayList<ImageInfo> images, int currentIndex);

    void setItems(List<? extends ImageInfo> items);

    void showMessage(String message);

    /** Opens the crop of the image at path (the multiple choice's tap). */
    void openCrop(String path);
}
