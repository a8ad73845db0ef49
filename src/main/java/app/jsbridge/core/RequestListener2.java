package app.jsbridge.core;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.config.common.NetworkError;
import sdk.config.common.UiError;

/**
 * Listener interface that defines async response/exception callbacks.
 */
public interface RequestListener2 {
    /**
     * Called to signal response.
     *
     * @param response the response.
     */
    void onResponse(JSONObject response);

    /**
     * Called to signal network errors.
     *
     * @param e the IOException.
     */
    void onIOException(IOException e);

    void onNetworkError(NetworkError error);

    /**
     * Called to signal general errors.
     *
     * @param e the generic Exception.
     */
    void onException(Exception e);

    /**
     * Called to signal malformed URL.
     *
     * @param e the MalformedURLException.
     */
    void onMalformedUrl(MalformedURLException e);

    /**
     * Called to signal JSON parse errors.
     *
     * @param e the JSONException.
     */
    void onJsonException(JSONException e);

    /**
     * Called to signal socket timeout.
     *
     * @param e the SocketTimeoutException.
     */
    void onTimeout(SocketTimeoutException e);

    /**
     * Called to signal UI errors.
     *
     * @param e the error.
     */
    void onUiError(UiError e);
}
