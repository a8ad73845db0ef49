// Stand-in for the KS ad SDK's VideoPlayStateHandler (not in the tree): the web card's video state
// handler. The card sends its player state; each state reaches the matching callback, which the
// presenters in com/kwad override.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.core.webview.tk.model.WebCardResult;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class VideoPlayStateHandler implements BridgeHandler {

    @Override
    public String getKey() {
        return StringKeys.decode("");
    }

    @Override
    public void handleJsCall(String data, JsCallback callback) {
        WebCardResult result = new WebCardResult();
        try {
            result.parseJson(new JSONObject(data));
        } catch (JSONException e) {
            return;
        }
        switch (result.status) {
            case WebCardResult.STATUS_START:
                onPlayStart(result);
                break;
            case WebCardResult.STATUS_PROGRESS:
                onPlayProgress(result);
                break;
            case WebCardResult.STATUS_END:
                onPlayEnd(result);
                break;
            case WebCardResult.STATUS_ERROR:
                onPlayError(result);
                break;
            default:
                break;
        }
    }

    public void onPlayStart(WebCardResult result) {
    }

    public void onPlayProgress(WebCardResult result) {
    }

    public void onPlayEnd(WebCardResult result) {
    }

    public void onPlayError(WebCardResult result) {
    }
}
