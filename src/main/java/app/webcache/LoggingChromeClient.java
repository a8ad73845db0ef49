package app.webcache;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ads.util.StringKeys;
import app.report.model.EventParams;
import app.report.model.ReportLogKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoggingChromeClient extends WebChromeClient {
    public final WebPageListener listener;

    public LoggingChromeClient(WebPageListener eventTracker) {
        this.listener = eventTracker;
    }

    public LoggingChromeClient(WebPageListener eventTracker, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : eventTracker);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Intrinsics.checkNotNullParameter(consoleMessage, StringKeys.decode(""));
        String errorMessage = StringKeys.decode("")
                + consoleMessage.messageLevel() + StringKeys.decode("")
                + consoleMessage.sourceId() + StringKeys.decode("")
                + consoleMessage.lineNumber() + StringKeys.decode("")
                + consoleMessage.message();
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            // Errors are logged and reported as an event
            ReportLogKt.errorDefault(StringKeys.decode("") + errorMessage, null, 2, null);
            EventParams event = new EventParams();
            event.category = StringKeys.decode("");
            event.setAction(StringKeys.decode(""));
            event.setDetail(errorMessage);
            event.createReporter().report();
        } else {
            ReportLogKt.infoDefault(StringKeys.decode("") + errorMessage, null, 2, null);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        Intrinsics.checkNotNullParameter(webView, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(url, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(message, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(jsResult, StringKeys.decode(""));
        jsResult.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        Intrinsics.checkNotNullParameter(webView, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(url, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(message, StringKeys.decode(""));
        Intrinsics.checkNotNullParameter(jsResult, StringKeys.decode(""));
        jsResult.cancel();
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        Intrinsics.checkNotNullParameter(webView, StringKeys.decode(""));
        WebPageListener eventTracker = this.listener;
        if (eventTracker != null) {
            eventTracker.onProgress(webView, newProgress);
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
    }
}
