package com.chaos.engine.js.bridge;

import com.chaos.engine.js.JsEngine;
import com.chaos.library.BridgeMode;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NotifyMessage;
import com.chaos.library.ResultMessage;

import java.util.LinkedList;

/**
 * Delivers queued native messages to the JS engine by loading them as a
 * "javascript:" URL on the host activity's UI thread.
 */
public class NativeMessageBridge extends BridgeMode {

    @Override
    public void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> notifyMessages) {
        final JsEngine engine = (JsEngine) queue.getEngine();
        final String script = encodeNotifyMessages(notifyMessages);
        engine.getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                engine.loadUrl("javascript:" + script);
            }
        });
    }

    @Override
    public void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> messages) {
        final String script = encodeResultMessages(messages);
        final JsEngine engine = (JsEngine) queue.getEngine();
        engine.getHostActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                engine.loadUrl("javascript:" + script);
            }
        });
    }

    public final String encodeResultMessages(LinkedList<ResultMessage> messages) {
        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            for (ResultMessage message : messages) {
                sb.append("");
                message.encodeAsJsMessage(sb);
                sb.append("}finally{}");
            }
            return sb.toString();
        }
    }

    public final String encodeNotifyMessages(LinkedList<NotifyMessage> messages) {
        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            for (NotifyMessage message : messages) {
                sb.append("");
                message.encodeToJs(sb);
                sb.append("}finally{}");
            }
            return sb.toString();
        }
    }
}
