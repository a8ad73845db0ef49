package app.ui.dialog;

import android.content.Context;

import androidx.annotation.Nullable;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.ads.util.StringKeys;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final  class ShowPolicy {

    public static final ShowPolicy.PrefsAccess prefs;
    public static boolean accepted;
    public static final ShowPolicy INSTANCE = new ShowPolicy();

    /** True while the privacy policy still has to be shown (not agreed to yet). */
    public final boolean check(@Nullable Context context) {
        return prefs.shouldShow(context);
    }

    public final boolean shouldShow(@Nullable Context context) {
        return prefs.shouldShow(context);
    }

    /** The user agreed to the policy: remembered for this run and persisted. */
    public final void show(@Nullable Context context) {
        accepted = true;
        prefs.reset(context);
    }

    /** True once the policy has been agreed to. */
    public static final boolean isEnabled(@Nullable Context context) {
        return !prefs.shouldShow(context);
    }

    public static final boolean isPolicyAccepted() {
        return accepted;
    }

    static {
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        StringKeys.decode("");
        prefs = new ShowPolicy.PrefsAccess((DefaultConstructorMarker) null);
    }

    public static final class PrefsAccess {
        public final boolean isAccepted(@Nullable Context context) {
            return CommonSharedPrefs.getBoolean(StringKeys.decode(""), context, StringKeys.decode(""), true);
        }

        public final boolean shouldShow(@Nullable Context context) {
            return !ShowPolicy.isPolicyAccepted() && CommonSharedPrefs.getBoolean(StringKeys.decode(""), context, StringKeys.decode(""),true);
        }

        public final void reset(@Nullable Context context) {
            CommonSharedPrefs.saveBoolean(StringKeys.decode(""), context, StringKeys.decode(""), false);
        }

        public PrefsAccess() {
        }

        public PrefsAccess(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
