/*
 * Connects a WebView to the chaos plugin system. init pulls the WebView from the JSBuilder,
 * enables JavaScript, wraps the business chrome and view clients, and builds a NativeToEngineQueue
 * that the PluginManager uses. It then exposes a JsBridge to the page as "_nativeWindow". Page
 * calls arrive in handleJsExec, carrying a "__jsExec__:" or "__jsExec_init__:" prefix in the
 * default value, and they are served only when their url equals the WebView's current url.
 * injectChaosScript loads chaos.js once per fragment-free url. Network changes become
 * online/offline messages on the queue, and destroy drops the WebView and unregisters the monitor.
 */
package com.chaos.engine.js;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.chaos.engine.js.bridge.NativeMessageBridge;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.ChaosBridge;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NetworkListener;
import com.chaos.library.NetworkMonitor;
import com.chaos.library.NotifyMessage;
import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.util3.PermissionChecker2;

@SuppressLint("SetJavaScriptEnabled")
public class JsEngine extends ChaosEngine {

    public ChaosBridge bridge = null;
    /**
     * Holds the value returned by the latest generateNonce call, which the init handshake in
     * handleJsExec triggers.
     */
    public int nonce;
    public NativeToEngineQueue queue;
    public WebView webView;
    public JSBuilder jsBuilder;
    public NetworkMonitor networkMonitor;

    /**
     * Keyed by url with any "#" fragment removed; markUrlInjected only ever stores true, and
     * clearInjectedUrls empties the map so every page can be injected again.
     */
    public HashMap<String, Boolean> injectedUrls = new HashMap<>();

    public JsEngine() {
        networkMonitor = new NetworkMonitor();
    }

    public Activity getHostActivity() {
        return jsBuilder.getActivity();
    }

    public void injectChaosScript() {
        if (webView == null) {
            return;
        }
        // WebView.getUrl must run on the UI thread, and webView is checked again inside because
        // destroy may null it before the runnable executes.
        getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView == null) {
                    return;
                }
                String url = webView.getUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                if (url.contains("#")) {
                    url = url.split("#")[0];
                }

                if (isUrlInjected(url)) {
                    return;
                }

                // The url is marked before loading, so a second call for the same url returns
                // early even if loadScript fails.
                markUrlInjected(url);
                WebViewUtils.loadScript(webView, "chaos.js");
            }
        });
    }

    public boolean isUrlInjected(String url) {
        // Unknown urls give false; the containsKey check keeps a missing key from unboxing null.
        return injectedUrls.containsKey(url) ? injectedUrls.get(url) : false;
    }

    public synchronized void clearInjectedUrls() {
        injectedUrls.clear();
    }

    public synchronized void markUrlInjected(String url) {
        injectedUrls.put(url, true);
    }

    /**
     * Start time of the last accepted clearCache call, in epoch milliseconds; 0 lets the first
     * call through.
     */
    public long lastClearTime = 0;

    @Override
    public void clearCache() {
        if (jsBuilder == null) {
            return;
        }

        if (getHostActivity() == null) {
            return;
        }

        long timeNow = System.currentTimeMillis();
        long clearCacheCooling = timeNow - lastClearTime;
        // If the last clear was at 100000 and now is 130000, the gap of 30000 is below 60000, so
        // the call is skipped; a negative gap after a clock change lets it run.
        if (clearCacheCooling >= 0 && clearCacheCooling < 60 * 1000) {
            // 方法太频繁，限制1分钟执行一次
            return;
        }

        // This is set before the activity check below, so a call that stops there still starts a
        // new one-minute window.
        lastClearTime = timeNow;

        if (jsBuilder.getActivity() == null) {
            return;
        }

        jsBuilder.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewUtils.clearWebCache(getHostActivity());
            }
        });
    }

    @Override
    public void closePage() {
        if (jsBuilder == null) {
            return;
        }
        if (jsBuilder.getActivity() == null) {
            return;
        }

        jsBuilder.getActivity().finish();
    }

    public void loadUrl(String url) {
        try {
            if (webView != null) {
                webView.loadUrl(url);
            }
        } catch (NullPointerException ignore) {

        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Nulling webView makes injectChaosScript, loadUrl and handleJsExec's page check no-ops
        // after destroy.
        webView = null;
        unregisterNetwork();
    }

    @Override
    public void init(@NonNull ChaosBuilder builder, @NonNull PluginManager manager) {
        // builder must be a JSBuilder; any other ChaosBuilder causes a ClassCastException here.
        this.jsBuilder = (JSBuilder) builder;
        this.webView = jsBuilder.getWebView();

        configureWebSettings();
        setupChromeClient();
        setupWebViewClient();

        // The queue has to exist before registerNetwork, because its listener posts to queue.
        queue = new NativeToEngineQueue(this);
        queue.addBridgeMode(new NativeMessageBridge());
        manager.setNativeToEngineQueue(queue);

        this.bridge = new ChaosBridge(manager);
        exposeBridge(webView, bridge);

        // Without an activity, the bridge is still exposed but network monitoring is never
        // registered.
        if (jsBuilder.getActivity() == null) {
            return;
        }

        int netStatePermission = PackageManager.PERMISSION_GRANTED;
        if (PermissionChecker2.checkPermission(jsBuilder.getActivity(), Manifest.permission.ACCESS_NETWORK_STATE)
                == netStatePermission) {
            registerNetwork(jsBuilder.getActivity());
        }
    }

    public final void configureWebSettings() {
        try {
            if (webView == null) {
                return;
            }
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
        } catch (Exception ignore) {
        }
    }

    public int generateNonce() {
        SecureRandom rand = new SecureRandom();
        // The result lies between 0 and Integer.MAX_VALUE - 1 and is returned to the page as a
        // decimal string.
        nonce = rand.nextInt(Integer.MAX_VALUE);
        return nonce;
    }

    public final void setupChromeClient() {
        //包装业务 WebChromeClient。最终会回调给业务
        JsChromeClient mClient = new JsChromeClient(this, jsBuilder.getChrome());
        if (webView != null) {
            webView.setWebChromeClient(mClient);
        }
    }

    public final void unregisterNetwork() {
        if (networkMonitor != null) {
            networkMonitor.unregister(jsBuilder.getActivity());
        }
    }

    public final void registerNetwork(@NonNull Context context) {
        networkMonitor.init(context, new NetworkListener() {
            @Override
            public void onNetworkChange(int network) {
                // A non-negative code is sent as "online" with the code as text, and a negative
                // one such as -1 is sent as "offline" with "-1".
                if (network >= 0) {
                    NotifyMessage message = new NotifyMessage("online", network + "");
                    queue.notifyEngine(message);
                } else {
                    NotifyMessage message = new NotifyMessage("offline", network + "");
                    queue.notifyEngine(message);
                }
            }
        });
    }

    public final void setupWebViewClient() {
        //包装业务 WebViewClient。最终会回调给业务
        ChaosWebViewClient mClient =
                new ChaosWebViewClient(this, jsBuilder.getClient());
        if (webView != null) {
            webView.setWebViewClient(mClient);
        }
    }


    @SuppressLint("JavascriptInterface")
    public final void exposeBridge(WebView webView, @NonNull ChaosBridge bridge) {
        // Below API 17 no interface is added, so page calls never reach the bridge.
        if (Build.VERSION.SDK_INT < 17) {
            Log.i("JSEngine", "Disabled addJavascriptInterface() bridge since Android version is old.");
            return;
        }

        JsBridge jsBridge = new JsBridge(bridge);

        if (webView != null) {
            webView.addJavascriptInterface(jsBridge, "_nativeWindow");
        }
    }


    public String handleJsExec(String url, String message, String defaultValue) {
        String resultValue = null;
        // only the page loaded in the web view, not a frame of another address, may use the bridge
        boolean fromPage = url != null && webView != null && url.equals(webView.getUrl());
        // The expected form is "__jsExec__:" followed by a JSON array, e.g.
        // __jsExec__:["Svc","act","{}"] gives service Svc, action act and args "{}"; message is
        // passed through unchanged as the call's payload.
        if (defaultValue != null && defaultValue.length() > 3 && defaultValue.startsWith("__jsExec__:")) {
            // jsExec
            try {
                JSONArray array = new JSONArray(defaultValue.substring("__jsExec__:".length()));
                String service = array.getString(0);
                String action = array.getString(1);
                String args = array.getString(2);
                // The JSON is parsed before the origin check, so malformed input returns ""
                // whatever the caller's url.
                if (!fromPage) {
                    return "";
                }
                String ret = bridge.jsExec(service, action, message, args);
                // A null result from jsExec becomes "" so the page always gets a string back.
                if (ret != null) {
                    resultValue = ret;
                } else {
                    resultValue = "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                resultValue = "";
            }
        } else if (defaultValue != null && defaultValue.startsWith("__jsExec_init__:")) {
            // connect
            if (!fromPage) {
                return "";
            }
            // connect runs first and a fresh nonce is then returned as text; a default value
            // matching neither prefix leaves resultValue null.
            connect();
            resultValue = generateNonce() + "";
        }
        return resultValue;
    }

}
