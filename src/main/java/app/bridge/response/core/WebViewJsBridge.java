package app.bridge.response.core;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;
import sdk.core.handler.BridgeBase;
import app.log.Logger2;
import sdk.util.SdkState;

public class WebViewJsBridge extends BridgeBase {

    public String bridgeName;

    public WebViewJsBridge(WebView webView, long startTime, String webViewUrl, String bridgeName) {
        super(webView, startTime, webViewUrl);
        this.bridgeName = bridgeName;
    }

    @Override
    public void onCancel() {
        Logger2.error(StringKeys.decode(""), StringKeys.decode(""));
    }

    @Override
    public void onComplete(Object response) {
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + response);
    }

    @Override
    public void onError(String errorMessage) {
        Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + errorMessage);
        JSONObject jsonObject = new JSONObject();
        int errorCode ;
        if(SdkState.initialized) {
            errorCode = 0;
        } else {
            errorCode = -4;
        }
        try {
            jsonObject.put(StringKeys.decode(""), errorCode);
            jsonObject.put(StringKeys.decode(""), onComplete);
            jsonObject.put(StringKeys.decode(""), errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        callJs(jsonObject.toString());
    }

    public final void callJs(String result) {
        WebView webView = viewRef.get();
        if (webView != null) {
            String js = StringKeys.decode("") +
                    StringKeys.decode("") +
                    bridgeName +
                    StringKeys.decode("") +
                    bridgeName +
                    StringKeys.decode("") +
                    result +
                    StringKeys.decode("");

            Logger2.debug(StringKeys.decode(""), StringKeys.decode("") + js);
            webView.loadUrl(js);
        }
    }
}
