/*
 * Shows a payload's web page as popup content in a WebView. prepare builds or reuses the WebView,
 * applies scroll and settings calls, creates a bridge object from an Activity obtained from the
 * context and the payload, and passes it to HostJsScope and, on API 17 and above, to a(). It then
 * loads the payload URL. getContentView hands the WebView to the PopupController base. onDetach
 * removes the view, clears and destroys it, and cancels the timer. Every step catches Throwable,
 * so failures show up only as logs and as a false return from prepare.
 */
package cn.jpush.android.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jpush.android.ad.k;
import cn.jpush.android.helper.Logger;
import cn.jpush.android.webview.bridge.HostJsScope;

import app.ads.util.u924u936u941u94du92eu937u924u941u941_2;

public class WebViewPage extends PopupController {

    /**
     * Created lazily by prepare and reused across calls; onDetach sets it to null after destroy,
     * so the next prepare builds a new one.
     */
    public WebView f;
    /**
     * Replaced on each successful prepare; the same instance goes to HostJsScope.setWebViewHelper
     * and is one of the arguments used in a().
     */
    public cn.jpush.android.webview.bridge.d g;

    public WebViewPage(Context context, cn.jpush.android.message2.OverlayLayoutConfig config,
             cn.jpush.android.message.PushPayload data, int position) {
        super(context, config, data, position);
    }

    @Override
    public void bindContent() {
    }

    @Override
    public View getContentView() {
        // Null until prepare creates the view, and null again after onDetach.
        return f;
    }

    @Override
    public boolean prepare() {
        // Without a context or payload nothing is built, and prepare reports failure.
        if (context == null || payload == null) {
            Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
            return false;
        }
        try {
            final String url = payload.bc;
            // A null or empty URL fails before any WebView is created, so no view is left behind.
            if (TextUtils.isEmpty(url)) {
                Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                return false;
            }

            if (f == null) {
                f = new WebView(context);
                // The transparent background is set only when the view is first built, so a reused
                // view keeps its current background.
                f.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            }

            f.setHorizontalScrollBarEnabled(false);
            f.setVerticalScrollBarEnabled(false);
            f.setScrollbarFadingEnabled(true);
            f.setScrollBarStyle(android.view.View.SCROLLBARS_OUTSIDE_OVERLAY);

            WebSettings settings = f.getSettings();

            cn.jpush.android.ad.AdUtils.hardenWebSettings(settings);
            cn.jpush.android.ad.a.a(f);
            cn.jpush.android.ad.a.a(settings);

            Activity activity = cn.jpush.android.s.a.a(context);
            g = new cn.jpush.android.webview.bridge.d(activity, payload);
            HostJsScope.setWebViewHelper(g);

            // Below API 17 a() is skipped, although HostJsScope still receives g above.
            if (Build.VERSION.SDK_INT >= 17) {
                Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                a();
            }

            // Setting a WebViewClient keeps link loads inside this WebView. Both clients are set
            // before loadUrl, so they see the first page's events.
            f.setWebViewClient(new WebViewClient());
            f.setWebChromeClient(new cn.jpush.android.webview.bridge.a(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), HostJsScope.class, null, null));
            f.loadUrl(url);
            Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + url);

        } catch (Throwable throwable) {
            // Any failure here, including WebView construction, returns false; a WebView already
            // built stays in f.
            Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + throwable.getMessage());
            return false;
        }
        return true;
    }

    @Override
    public void startAnimation() {
    }

    @Override
    public void onDetach() {
        try {
            if (f != null) {
                // The view is taken out of its parent before teardown. The inner catch lets the
                // clearing and destroy steps still run if removal fails.
                ViewParent parent = f.getParent();
                if (parent != null) {
                    try {
                        Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + parent);
                        ((ViewGroup) parent).removeView(f);
                    } catch (Throwable throwable) {
                        Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
                    }
                }

                f.getSettings().setJavaScriptEnabled(false);
                f.clearCache(true);
                f.clearHistory();
                f.clearView();
                f.removeAllViews();
                f.clearSslPreferences();
                f.destroy();
                // Nulling f makes getContentView return null and forces prepare to rebuild.
                f = null;
            }
            // Runs whether or not a WebView existed, so a second onDetach only cancels the timer
            // again.
            cancelTimer();
            Logger.d(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त(""));
        } catch (Throwable throwable) {
            Logger.w(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + throwable.getMessage());
        }
    }

    // Registers the JS bridge helper on the WebView through a reflective call
    private void a() {
        try {
            // Passes f, a string, the parameter types (Object, String) and the arguments g plus a
            // string to k.a. A failure is only logged, so prepare still goes on to load the page.
            k.a(f, u924u936u941u94du92eu937u924u941u941_2.शरे्त(""),
                    new Class[]{Object.class, String.class},
                    new Object[]{g, u924u936u941u94du92eu937u924u941u941_2.शरे्त("")});
        } catch (Throwable e) {
            Logger.e(u924u936u941u94du92eu937u924u941u941_2.शरे्त(""), u924u936u941u94du92eu937u924u941u941_2.शरे्त("") + e.toString());
        }
    }
}
