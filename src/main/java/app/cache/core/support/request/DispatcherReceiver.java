package app.cache.core.support.request;

import org.json.JSONObject;

import app.cache.request.Dispatcher2;
import app.cache.request.StreamException;

import kotlin.jvm.functions.Function1;

/** Sends a request of the VIP API (see Dispatcher2) and returns the mapped answer. */
public final class DispatcherReceiver {
    private DispatcherReceiver() {
    }

    public static <T> T enqueue(String url, Function1<? super JSONObject, ?> writer, Function1<Object, ? extends T> mapper)
            throws StreamException {
        return Dispatcher2.request(url, writer, mapper);
    }
}
