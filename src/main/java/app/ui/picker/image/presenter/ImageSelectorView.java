/*
 * Screen contract for an image selector over AdInfo2 items: listing, previewing, toggling, count
 * updates, and loading, error, empty and finish states.
 */
package app.ui.picker.image.presenter;

import java.util.List;

import app.ads.view.AdInfo2;
import app.ui.base.loading.LoadingHost;

public interface ImageSelectorView extends LoadingHost {
    void hideSelection();

    void toggleItem(AdInfo2 imageInfo2);

    void updateCount();

    void showNoImages();

    void showItems(List<? extends AdInfo2> items);

    void showPreview(AdInfo2 adInfo2);

    void showLoading();

    void showError();

    void hideLoading();

    void showPermissionError();

    void onFinish();
}
