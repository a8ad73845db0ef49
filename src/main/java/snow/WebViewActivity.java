package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows one web page (the privacy policy, the user agreement, ...) full screen.
 */
public class WebViewActivity extends Activity {
    public static final String EXTRA_URL = "url";
    public static final Companion Companion = new Companion();

    public WebView webView;

    public static class Companion {
        public final void start(Context context, String url) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(EXTRA_URL, url);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        String url = getIntent() != null ? getIntent().getStringExtra(EXTRA_URL) : null;
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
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
