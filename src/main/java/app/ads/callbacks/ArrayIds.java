package app.ads.callbacks;

import android.graphics.Bitmap;

import java.util.List;

import app.chat.emoji.TimeRangeItem;
import app.ui.base.loading.LoadingController;

public interface ArrayIds extends LoadingController {
    void clear();

    void close();

    void finish();

    boolean isReady();

    void refresh();

    void setEnabled(boolean enabled);

    void setImage(Bitmap bitmap);

    void setOptions(boolean enabled, List<String> options);

    void setPreview(Bitmap bitmap);

    void setResult(boolean showShare, Bitmap bitmap);

    void setTimeRange(TimeRangeItem timeRangeItem);

    void updateParams(String genderText, boolean enabled, String snapshotTimeText, String nationalityLabel, boolean failedProcessing, boolean shouldApplyIcon, int processingTypeName, String description, String genderLabel, boolean showRegionTip);

    void hideLoading();

    void onResume();

    void showLoading();

    void showError();

    void hideImage();
}
