package app.ads.nativeview.contract;

/**
 * Why an ad's state changed: it is to be shown, or hidden.
 */
public enum InitTrigger {
    SHOW(1),
    HIDE(0),
    LOAD(2),
    noActivity(3),
    cancelled(4),
    notReady(5),
    SPLASH(6),
    RENDER_FAIL(7),
    TIMEOUT(8),
    DEFAULT(9);

    public final int code;

    InitTrigger(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
