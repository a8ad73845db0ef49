package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A plain web page screen: it shows the url it is started with (title, extra text, mode and flags
 * ride along in the intent).
 */
public class WebActivity2 extends AppCompatActivity {
    public static final String EXTRA_URL = "web_url";
    public static final String EXTRA_TITLE = "web_title";
    public static final String EXTRA_EXTRA = "web_extra";
    public static final String EXTRA_MODE = "web_mode";
    public static final String EXTRA_STYLE = "web_style";
    public static final String EXTRA_SOURCE = "web_source";
    public static final String EXTRA_FLAG = "web_flag";

    public WebView webView;

    public static Intent intentOf(Context context, String url, String title, String extra, int mode) {
        Intent intent = new Intent(context, WebActivity2.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_EXTRA, extra);
        intent.putExtra(EXTRA_MODE, mode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context, String url, int mode, String title, String extra) {
        if (context == null || TextUtils.isEmpty(url)) return;
        context.startActivity(intentOf(context, url, title, extra, mode));
    }

    public static void start(Activity activity, int mode, String url, String title, String extra) {
        start((Context) activity, url, mode, title, extra);
    }

    public static void startWithContext(Context context, String url, String title, String extra, int mode) {
        start(context, url, mode, title, extra);
    }

    public static void startSimple(Context context, String url, String title, String extra, int mode) {
        start(context, url, mode, title, extra);
    }

    public static void startFull(Context context, String url, String title, String extra, int mode, int style, String source) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = intentOf(context, url, title, extra, mode);
        intent.putExtra(EXTRA_STYLE, style);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    public static void startFlag(Context context, String url, String title, String extra, int mode, boolean flag) {
        if (context == null || TextUtils.isEmpty(url)) return;
        Intent intent = intentOf(context, url, title, extra, mode);
        intent.putExtra(EXTRA_FLAG, flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        String url = intent.getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
