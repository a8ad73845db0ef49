package ads.loader.core.common.loader;

import android.text.TextUtils;

import ads.loader.core.common.loader.text.Translator;

public class ScreenNameRecorder {

    public static void record(String name) {
        String screenName = Translator.getInstance().translate(name);
        Translator.getInstance().store(name);
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
    }
}
