package ad.fullscreen.loader.core;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.nativeview.contract.AdSlotConfig;
import app.ads.nativeview.contract.AdLoadFailure;
import app.ads.nativeview.contract.BasePresenter;
import app.ads.nativeview.contract.PresenterLoadCallback;
import app.ads.nativeview.contract.ErrorInfo;
import app.ads.nativeview.contract.InitTrigger;
import app.image4.AdLogSink;
import app.image4.Cancelable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (SplashAdLoader): the base of the app's ad loaders.
 */
public final class AdLoaders {

    /**
     * A load waits for the ad SDK's start (create), then asks the network (loadSplash); the
     * SDK's start failing is the load's error. cancel stops a load that has not ended.
     */
    public abstract static class AdLoaderBase<I extends AdSlotConfig, R extends BasePresenter<?, ?>> {
        public final AtomicBoolean cancelled = new AtomicBoolean(false);
        public Cancelable started;

        public abstract String getTag();

        public abstract String getLabel();

        public abstract void loadSplash(Activity activity, I info, PresenterLoadCallback<R> callback);

        public abstract Cancelable create(Function0<Unit> onStarted, Function2<? super Integer, ? super String, Unit> onFailed);

        public final void load(Activity activity, I info, PresenterLoadCallback<R> callback) {
            AdLogSink.INSTANCE.log(getTag(), describeRequest(info));
            started = create(() -> {
                if (!isCancelled()) {
                    loadSplash(activity, info, callback);
                }
                return Unit.INSTANCE;
            }, (code, message) -> {
                AdLoadFailure error = new AdLoadFailure(InitTrigger.LOAD, new ErrorInfo(String.valueOf(code), message));
                startRequest(info, error);
                callback.onConfig(error);
                return Unit.INSTANCE;
            });
        }

        public final boolean isCancelled() {
            return cancelled.get();
        }

        public final void cancel() {
            cancelled.set(true);
            release();
        }

        public String describeRequest(I info) {
            return getLabel() + "[" + info.getId() + ", " + info.getName();
        }

        /** A load that ended with an ad: its eCPM and whether it came from the cache. */
        public final void reportFailure(I info, String message, Double ecpm, boolean cached) {
            AdLogSink.sendEvent(AdLogSink.INSTANCE, getTag(), describeRequest(info) + "] loaded " + message + " " + ecpm + " " + cached, null, 4, null);
        }

        /** A load that ended with an error. */
        public final void startRequest(I info, AdLoadFailure error) {
            AdLogSink.sendEvent(AdLogSink.INSTANCE, getTag(), describeRequest(info) + "] failed " + error, null, 4, null);
        }

        /** An ad that arrived after the load was cancelled: nobody shows it. */
        public final void finishWith(I info, R ad) {
            AdLogSink.INSTANCE.log(getTag(), describeRequest(info) + "] dropped " + ad);
        }

        public void release() {
            Cancelable subscription = started;
            if (subscription != null) {
                subscription.cancel();
            }
            started = null;
        }
    }
}
