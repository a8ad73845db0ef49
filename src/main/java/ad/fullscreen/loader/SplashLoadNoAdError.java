package ad.fullscreen.loader;

import com.bytedance.sdk.openadsdk.CSJAdError;

import app.ads.util.StringKeys;

public final class SplashLoadNoAdError extends CSJAdError {
    @Override
    public String getMsg() {
        return StringKeys.str("hNOGsPzrjIHni/753939hOCmfQIPOUk5DBICazADBQ9LBhgCCVwmHkiOhNMMBY6B7wMUBlU=");
    }

    @Override
    public int getCode() {
        return -1;
    }
}
