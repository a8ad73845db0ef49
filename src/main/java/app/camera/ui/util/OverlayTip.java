package app.camera.ui.util;

import android.util.Log;
import android.view.View;

import com.bxxjandroid.cameraaccts.R;

import app.ads.util.StringKeys;
import app.ads.util.EventTracker;
import config.flags.FeatureFlags;
import app.cache.prefs2.SharedPrefsHelper;
import app.toast.ToastHelper;
import app.ads.view.ItemListener;
import app.gesture.core.GuideView;
import app.ui.touch.PopupHelper;

/**
 * Tip overlay that shows a guide view anchored to a given view.
 */
public final class OverlayTip implements ItemListener {
    public final String TAG = StringKeys.get("");
    public GuideView guideView;
    public boolean debug;

    @Override
    public boolean isAvailable() {
        return !SharedPrefsHelper.getBoolean(StringKeys.get(""), false)
                && FeatureFlags.isTipEnabled();
    }

    @Override
    public boolean isShowing() {
        return guideView != null && guideView.isShown();
    }

    @Override
    public boolean dismiss() {
        if (guideView != null && guideView.isShown()) {
            guideView.dismiss();
            if (FeatureFlags.isCrashReportingEnabled()) {
                ToastHelper.showToast(guideView.getContext(), guideView.getContext().getString(R.string.et));
            }
            EventTracker.track(
                    StringKeys.get(""),
                    null, null, StringKeys.get(""),
                    StringKeys.get(""), null,
                    null, null);
            guideView = null;
            if (debug) Log.d(TAG, StringKeys.get(""));
            return true;
        }
        return false;
    }

    @Override
    public void show(final View v) {
        guideView = PopupHelper.createGuideView(v.getContext(), v);
    }
}
