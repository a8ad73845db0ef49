package app.webcache;

import android.content.Context;
import android.content.MutableContextWrapper;

import com.brilaria.lazyprofit.web.LpWebView;

import app.ads.util.StringKeys;
import app.report.model.ReportLogKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewPool {

    public static final String TAG = StringKeys.decode("");

    public static final Companion Companion = new Companion(null);
    public static final Companion companion = Companion;

    public static final Lazy<WebViewPool> instanceHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0<WebViewPool>) () -> new WebViewPool(null));

    public final byte[] lock = new byte[0];
    public int poolSize = Math.min(Runtime.getRuntime().availableProcessors(), 3);
    public LpWebView[] pool;

    public WebViewPool() {
    }

    public WebViewPool(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final Lazy<WebViewPool> getInstanceHolder() {
        return instanceHolder;
    }

    public final void fillPool(Context context) {
        int index = 0;
        int i = poolSize;
        for (int i2 = index; i2 < i; i2++) {
            LpWebView[] views = pool;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            views[i2] = createView(new MutableContextWrapper(context));
        }
    }

    public final LpWebView createView(Context context) {
        LpWebView view = new LpWebView(context, null);
        LoggingChromeClient loggingChromeClient = new LoggingChromeClient(null);
        view.setWebChromeClient(loggingChromeClient);
        CustomWebViewClient customWebViewClient = new CustomWebViewClient(null, 1, null);
        view.setWebViewClient(customWebViewClient);
        return view;
    }

    public final void release(LpWebView webView) {
        Intrinsics.checkNotNullParameter(webView, StringKeys.decode(""));
        webView.clearAndDetach();
        Context lastContext = webView.getContext();
        Intrinsics.checkNotNullExpressionValue(lastContext, StringKeys.decode(""));
        MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) lastContext;
        mutableContextWrapper.setBaseContext(webView.getContext().getApplicationContext());

        // Put a fresh view into the first empty slot
        int i = poolSize;
        for (int i2 = 0; i2 < i; i2++) {
            LpWebView[] views = pool;
            if (views == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                throw null;
            }
            if (views[i2] == null) {
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                    throw null;
                }
                views[i2] = createView(mutableContextWrapper);
                return;
            }
        }
    }

    public final LpWebView acquire(Context context) {
        Intrinsics.checkNotNullParameter(context, StringKeys.decode(""));
        if (pool == null) {
            fillPool$default(this, context, 0, 2, (Object) null);
        }
        LpWebView view = null;
        synchronized (lock) {
            int index = 0;
            int i = poolSize;
            // Take the first pooled view, if any
            while (index < i) {
                LpWebView[] views = pool;
                if (views == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                    throw null;
                }
                LpWebView element = views[index];
                if (element != null) {
                    LpWebView[] currentViews = pool;
                    if (currentViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringKeys.decode(""));
                        throw null;
                    }
                    currentViews[index] = null;
                    ReportLogKt.debug(StringKeys.decode(""), TAG);
                    view = element;
                    break;
                } else {
                    index++;
                }
            }
            if (view == null) {
                view = createView(new MutableContextWrapper(context));
                ReportLogKt.debug(StringKeys.decode(""), TAG);
            }
            if (view.getContext() instanceof MutableContextWrapper) {
                Context lastContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(lastContext, StringKeys.decode(""));
                ((MutableContextWrapper) lastContext).setBaseContext(context);
            }
        }
        return view;
    }

    public static void fillPool$default(WebViewPool webViewPool, Context context, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = webViewPool.poolSize;
        }
        webViewPool.fillPool(context, i);
    }

    public final void fillPool(Context context, int nb) {
        Intrinsics.checkNotNullParameter(context, StringKeys.decode(""));
        poolSize = nb;
        ReportLogKt.debug(StringKeys.decode("") + poolSize, TAG);
        pool = new LpWebView[poolSize];
        fillPool(context);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final WebViewPool getInstance() {
            Object value = getInstanceHolder().getValue();
            return (WebViewPool) value;
        }
    }
}
