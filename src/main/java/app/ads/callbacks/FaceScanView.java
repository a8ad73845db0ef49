package app.ads.callbacks;

import java.util.List;
import java.util.Map;

import app.ads.util.StringKeys;
import app.chat.emoji.TimeRangeItem;
import app.ui.base.loading.LoadingHost;

import runtime.Unit;
import runtime.jvm.functions.Function0;

public interface FaceScanView extends LoadingHost {
    void showRegions(List<ImageRegion> items);

    void showGroups(Map<String, ? extends List<TimeRangeItem>> groups, List<String> snapshotKeys, String current, boolean showRegionTip, boolean limitByCount,
            String regionCode, boolean showFiltersEnabled);

    void showTimeRanges(List<TimeRangeItem> items);

    void hide();

    void showProgress();

    void setTitle(String text);

    void setEnabled(Boolean enabled);

    void setSummary(String text);

    void setProgress(int percent);

    void showMessage(String message);

    void reset();

    void setOkEnabled(Boolean enabled);

    void setLoading(boolean loading);

    void showOptions(boolean enabled, List<String> options);

    void clear();

    void dismiss();

    void onCancel();

    void hideProgress();

    void setOnCloseListener(Function0<Unit> onClose);

    public static final class Callback2 {
        // Default-argument bridge: bit 0 of the mask means the listener was left out
        public static void setOnCloseListener(FaceScanView faceScanView, Function0<Unit> onClose, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringKeys.decrypt(""));
            }
            if ((i & 1) != 0) {
                onClose = null;
            }
            faceScanView.setOnCloseListener(onClose);
        }
    }
}
