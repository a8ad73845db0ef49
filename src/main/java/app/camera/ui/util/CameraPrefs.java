package app.camera.ui.util;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;
import app.face.model.FilterViewModel;
import app.sdk.device.AppFacade;

public final class CameraPrefs {

    public static final String PREF_NAME_LAUNCH;
    public static final String KEY_LAUNCH_COUNT;
    public static final String PREF_NAME_FLAG;
    public static final String KEY_FLAG;
    public static final String PREF_NAME_COUNTER;
    public static final String KEY_COUNTER;
    public static final CameraPrefs instance;
    public static final CameraPrefs INSTANCE;
    public static final CameraPrefs Companion;
    private final int DEFAULT_LAUNCH_COUNT = 5;

    static {
        StringKeys.get("");
        PREF_NAME_LAUNCH = StringKeys.get("");
        KEY_LAUNCH_COUNT = StringKeys.get("");
        PREF_NAME_FLAG = StringKeys.get("");
        KEY_FLAG = StringKeys.get("");
        PREF_NAME_COUNTER = StringKeys.get("");
        KEY_COUNTER = StringKeys.get("");
        instance = new CameraPrefs();
        INSTANCE = instance;
        Companion = instance;
    }

    private CameraPrefs() {
    }

    public final void setLaunchCount(int value) {
        CommonSharedPrefs.saveInt(PREF_NAME_LAUNCH, AppFacade.getContext(), KEY_LAUNCH_COUNT, value);
    }

    public final int getLaunchCount() {
        return CommonSharedPrefs.getInt(PREF_NAME_LAUNCH, AppFacade.getContext(), KEY_LAUNCH_COUNT, DEFAULT_LAUNCH_COUNT);
    }

    public final boolean hasLaunched() {
        return getLaunchCount() > 0;
    }

    public final boolean hasSelectedFilter() {
        return FilterViewModel.companion.getInstance().hasFilter();
    }

    public final boolean isFlagSet() {
        return CommonSharedPrefs.getBoolean(PREF_NAME_FLAG, AppFacade.getContext(), KEY_FLAG, false);
    }

    /** Whether the remote configuration lets the lottery spin (on by default); not the draw flag of isFlagSet. */
    public final boolean isEnabled() {
        return config.flags.FeatureFlags.getBoolean(StringKeys.get(""), true);
    }

    public final void setFlag(boolean value) {
        CommonSharedPrefs.saveBoolean(PREF_NAME_FLAG, AppFacade.getContext(), KEY_FLAG, value);
    }

    public final void addToCounter(int delta) {
        if (delta <= 0) {
            return;
        }
        int current = getCounter() + delta;
        CommonSharedPrefs.saveInt(PREF_NAME_COUNTER, AppFacade.getContext(), KEY_COUNTER, current);
    }

    public final int getCounter() {
        return CommonSharedPrefs.getInt(PREF_NAME_COUNTER, AppFacade.getContext(), KEY_COUNTER, 0);
    }

    public final void resetCounter() {
        CommonSharedPrefs.saveInt(PREF_NAME_COUNTER, AppFacade.getContext(), KEY_COUNTER, 0);
    }
}
