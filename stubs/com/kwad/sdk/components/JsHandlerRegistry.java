// Stand-in for the KS ad SDK's JsHandlerRegistry (not in the tree): the web card's JS handlers,
// registered by the presenters and found by the key the card calls.
package com.kwad.sdk.components;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import java.util.ArrayList;
import java.util.List;

public class JsHandlerRegistry {
    private final List<Object> handlers = new ArrayList<>();

    public void registerHandler(Object handler) {
        handlers.add(handler);
    }

    public List<Object> getHandlers() {
        return handlers;
    }

    public <T> T find(Class<T> type) {
        for (Object handler : handlers) {
            if (type.isInstance(handler)) {
                return type.cast(handler);
            }
        }
        return null;
    }

    /** Hands a JS call to the handlers of that key; false when none holds it. */
    public boolean dispatch(String key, String data, com.kwad.sdk.core.webview.bridge.JsCallback callback) {
        boolean handled = false;
        for (Object handler : handlers) {
            if (handler instanceof BridgeHandler && key.equals(((BridgeHandler) handler).getKey())) {
                ((BridgeHandler) handler).handleJsCall(data, callback);
                handled = true;
            }
        }
        return handled;
    }
}
