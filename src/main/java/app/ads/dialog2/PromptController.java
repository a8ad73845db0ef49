package app.ads.dialog2;

import android.content.Context;
import android.util.Log;

import com.filter.camera.common.pref.CommonSharedPrefs;

import snow.FallbackPromptLauncher;
import snow.PrimaryPromptLauncher;

import app.ads.AlbumPortraitFragment;
import app.ads.util.StringKeys;
import core.lib.common.base.account.AccountState;
import app.net.http.model.ProtocolType;
import core.lib.common.base.remote.RemoteFlags;
import ads.cache.loader.BannerAdLoader;
import app.sdk.device.AppFacade;
import lib.bus.common.EventDispatcher;

public interface PromptController {
    boolean shouldShow();
    void markShown(Context context);
    void show(Context context);

    final class Impl implements PromptController {
        public static final boolean DEBUG = false;
        public static final String TAG = StringKeys.decode("");
        public static final String PREF_NAME = StringKeys.decode("");
        public static final String PREF_KEY = StringKeys.decode("");
        public boolean enabled = AlbumPortraitFragment.INSTANCE.check(AppFacade.getContext())
                == AlbumPortraitFragment.Mode.ENABLED;

        @Override
        public boolean shouldShow() {
            boolean alreadyFlag = CommonSharedPrefs.getBoolean(
                    PREF_NAME, AppFacade.getContext(), PREF_KEY, false);
            boolean result = enabled &&
                    !alreadyFlag &&
                    AppFacade.isTestMode() &&
                    !AccountState.isActive();

            if (DEBUG) {
                Log.e(TAG, StringKeys.decode("") + !result);
            }
            return result;

        }

        @Override
        public void show(Context context) {
            if (!shouldShow()) {
                if (DEBUG) Log.e(TAG, StringKeys.decode(""));
                return;
            }
            if (RemoteFlags.isTrackingEnabled()) {
                if (DEBUG) Log.e(TAG, StringKeys.decode(""));
                boolean https = RemoteFlags.isFallbackActive();
                if (DEBUG) Log.e(TAG, StringKeys.decode("") + https);

                if (https && !BannerAdLoader.companion.isHttpsRequired()) {
                    PrimaryPromptLauncher.INSTANCE.show(context);
                } else {
                    FallbackPromptLauncher.Companion.show$default(FallbackPromptLauncher.companion, context, false, 2, null);
                }
            } else {
                if (DEBUG) Log.e(TAG, StringKeys.decode(""));
            }
        }


        @Override
        public void markShown(Context context) {
            if (DEBUG) Log.e(TAG, StringKeys.decode(""));
            EventDispatcher.getInstance().track(new ProtocolType(0));
            CommonSharedPrefs.saveBoolean(PREF_NAME, AppFacade.getContext(),
                    PREF_KEY, true);
        }
    }
}
