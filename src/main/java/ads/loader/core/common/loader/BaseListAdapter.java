package ads.loader.core.common.loader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import ads.loader.core.common.loader.text.Translator;
import app.ui.base.AppContext;

import app.sdk.device.AppFacade;
import sdk.platform.base.mode.ModeChecks;

public class BaseListAdapter {

    public static final Set<String> seen;

    static {
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        StringKeys.get("");
        seen = new HashSet<>();
        new Handler(Looper.getMainLooper());
    }

    public static void track(@NonNull String screen) {
        if (AppFacade.isTestMode()) {
            return;
        }
        String screenName = Translator.getInstance().translate(screen);
        Translator.getInstance().store(screen);
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        if (seen.contains(screenName)) {
            return;
        }
        seen.add(screenName);
    }

    public void load(String eventName, @NonNull String screen) {
        String title = Translator.getInstance().translate(screen);
        Translator.getInstance().store(screen);
        AnalyticsEvents.sendThreeParamEvent(StringKeys.get(""), null,
                StringKeys.get(""), screen, title, null,
                StringKeys.get(""),
                null);
        sync();
        boolean configPrepared = ModeChecks.isSupported(AppContext.getContext());
        if (!configPrepared) {
            AnalyticsEvents.sendNonEmptyEvent(StringKeys.get(""), null,
                    StringKeys.get(""), screen, title, null,
                    StringKeys.get(""), null,
                    StringKeys.get(""));
            return;
        }
        if (TextUtils.isEmpty(title)) {
            return;
        }
    }

    public void onResult(String screen) {
        onError();
        if (TextUtils.isEmpty(screen)) {
            return;
        }
        String title = Translator.getInstance().translate(screen);
        AnalyticsEvents.sendSevenParamEvent(StringKeys.get(""), null,
                StringKeys.get(""), screen, title, null,
                StringKeys.get(""));
    }

    public void onError() {
        flush();
        sync();
    }

    public void listen(Listener listener) {

    }

    public final void sync() {
    }

    public final void flush() {
    }

    public void pause() {
        flush();
    }

    public interface Listener {

    }
}
