package ads.loader.core.common.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import ads.cache.loader.AdjustView;
import app.ads.callback.AdListener;
import ads.loader.core.common.loader.text.Translator;
import app.ui.dialog.ShowPolicy;

import app.ui.base.AppContext;
import sdk.platform.base.mode.ModeChecks;

/**
 * 广告加载器。
 */
public class InterstitialPresenter {
    static {
        StringKeys.get("");
    }

    public Context context;

    public PresenterCallback callback;
    public AdjustView manager;
    public BaseListAdapter base;
    public Handler handler;
    /**
     * 广告ID。
     */
    public String adUnitId;

    public int state = 0;

    public int status = -1;

    public InterstitialPresenter() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 10000:
                        startLoad();
                        return;
                    case 10001:
                        if (status == 2) {
                            manager.show(null, 24, true);
                        } else {
                            if (null != base) {
                                base.onError();
                            }
                            if (null != callback) {
                                if (!ModeChecks.isSupported(AppContext.getContext())) {
                                    callback.onError();
                                } else {
                                    callback.onSuccess();
                                }
                            }
                        }
                        if (null != base) {
                            base.pause();
                        }
                        return;
                    default:
                        break;
                }
            }
        };
        base = new BaseListAdapter();
        manager = new AdjustView();
    }

    /**
     * 加载广告。
     */
    public final void startLoad() {
        status = 0;
        if (null != handler) {
            handler.sendEmptyMessageDelayed(10001, 1000 * 5);
        }
        manager.setListener(listener);
        manager.load(24, false, true);
        reportEvent(StringKeys.get(""));
    }


    public AdListener listener = new AdListener() {


        @Override
        public void onAdLoaded() {
            setState(2);
            checkState();
            InterstitialPresenter.this.report(StringKeys.get(""), StringKeys.get(""));
        }

        @Override
        public void onAdFailed() {
            setState(1);
            checkState();
            reportEvent(StringKeys.get(""));
        }
    };

    /**
     * 外部初始化调用。
     *
     * @param context  Context。
     * @param callback PresenterCallback。
     */
    public void init(Context context, PresenterCallback callback) {
        this.context = context.getApplicationContext();
        state = 0;
        status = -1;
        this.callback = callback;
    }

    /**
     * 外部要求加载广告调用。
     *
     * @param eventName 事件名称
     * @param adUnitId  广告ID。
     */
    public void load(String eventName, @NonNull String adUnitId) {
        this.adUnitId = adUnitId;
        state = 0;
        status = -1;
        if (null != handler) {
            handler.sendEmptyMessageDelayed(10000, 1000 * 5);
        }

        base.listen(new BaseListAdapter.Listener() {

        });
        base.load(eventName, adUnitId);
    }

    public final void evaluateState() {
        if (state == 1) {
            if (status == -1) {
                if (null != handler) {
                    handler.removeMessages(10000);
                }
                startLoad();
            } else if (status == 2) {
                if (null != handler) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (null != callback) {
                    if (!ShowPolicy.isEnabled(context)) {
                        callback.onError();
                        return;
                    }
                }
                manager.show(null, 24, true);
            } else if (status == 1) {
                if (null != callback) {
                    if (!ModeChecks.isSupported(AppContext.getContext())) {
                        callback.onError();
                    } else {
                        callback.onSuccess();
                    }
                }
                if (null != handler) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }
    }

    /**
     * 外部销毁调用。
     *
     * @param eventName 事件名称
     */
    public void release(String eventName) {
        if (null != base) {
            base.onResult(eventName);
        }
        manager.setListener(null);
        callback = null;
        if (null != context) {
            context = null;
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void start(@NonNull String adUnitId) {
        load("", adUnitId);
    }

    public interface PresenterCallback {

        /**
         * 广告未展示且网络可用时回调。
         */
        void onSuccess();

        /**
         * 广告未展示且网络不可用，或不允许展示广告时回调。
         */
        void onError();

    }


    private void report(String str, String str2) {
        reportEvent(str, str2);
    }

    private void checkState() {
        evaluateState();
    }

    private int setState(int i) {
        this.status = i;
        return i;
    }
    public final void reportEvent(String show) {
        reportEvent(show, null);
    }

    public final void reportEvent(String eventName, @Nullable String showAd) {
        String title = StringKeys.get("");
        String screenName = Translator.getInstance().translate(title);
        AnalyticsEvents.sendNonEmptyEvent(StringKeys.get(""), adUnitId, eventName,
                title, screenName, null,
                StringKeys.get(""),
                null, showAd);
    }


}
