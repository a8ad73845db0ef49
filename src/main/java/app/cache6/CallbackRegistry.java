package app.cache6;

import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;

import java.util.concurrent.ConcurrentHashMap;

public class CallbackRegistry {
    public ConcurrentHashMap<String, CallbackContext> callbacks;

    public static class Holder {
        public static CallbackRegistry instance = new CallbackRegistry();
    }

    public CallbackRegistry() {
        callbacks = new ConcurrentHashMap<>();
    }

    public static CallbackRegistry getInstance() {
        return CallbackRegistry.Holder.instance;
    }

    public void register(String transactionId, CallbackContext callback) {
        callbacks.put(transactionId, callback);
    }

    public void sendResult(String transactionId, PluginResult pluginResult) {
        CallbackContext callback = callbacks.remove(transactionId);
        if (callback != null) {
            callback.sendPluginResult(pluginResult);
        }
    }
}
