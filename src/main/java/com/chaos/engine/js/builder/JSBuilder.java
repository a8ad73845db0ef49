package com.chaos.engine.js.builder;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builder of the JS bridge of a web page: the web view, its host activity, the page's own
 * clients and the plugins registered by name. buider() sets the web view up (JavaScript on, the
 * page's clients installed).
 */
public class JSBuilder extends com.chaos.library.builder.ChaosBuilder {

    private WebView webView;
    private Activity activity;
    private WebViewClient client;
    private WebChromeClient chrome;
    private final Map<String, Class<?>> plugins = new LinkedHashMap<>();
    private boolean built;

    /** Takes the page's own actions (action name, its data, the callback to answer) and gives the answer. */
    public interface CustomActionListener {
        String onCustomAction(String action, org.json.JSONObject data, com.chaos.library.CallbackContext callbackContext);
    }

    /** The page's actions come from its script, which no web view here runs: the listener is not kept. */
    public JSBuilder addCustomActionListener(CustomActionListener listener) {
        return this;
    }

    public JSBuilder setWebView(WebView webView) {
        this.webView = webView;
        return this;
    }

    public JSBuilder setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public JSBuilder setWebViewClient(WebViewClient client) {
        this.client = client;
        return this;
    }

    public JSBuilder setWebViewChrome(WebChromeClient chrome) {
        this.chrome = chrome;
        return this;
    }

    public JSBuilder registerChaosPlugIn(String name, Class<?> plugin) {
        plugins.put(name, plugin);
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public Activity getActivity() {
        return activity;
    }

    public WebViewClient getClient() {
        return client;
    }

    public WebChromeClient getChrome() {
        return chrome;
    }

    public Map<String, Class<?>> getPlugins() {
        return plugins;
    }

    public boolean isBuilt() {
        return built;
    }

    public JSBuilder buider() {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            if (client != null) webView.setWebViewClient(client);
            if (chrome != null) webView.setWebChromeClient(chrome);
        }
        built = true;
        return this;
    }

    /** Calls the page's script action with its parameters; the callback gets the script's answer. */
    public void callJsCustomAction(String action, org.json.JSONObject params, android.webkit.ValueCallback<String> callback) {
        if (webView != null) {
            webView.evaluateJavascript(action + "(" + params + ")", callback);
        }
    }

    public void destroy() {
        plugins.clear();
        webView = null;
        activity = null;
        client = null;
        chrome = null;
        built = false;
    }
}
