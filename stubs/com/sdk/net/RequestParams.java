/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: what a request sends and where its answer goes. */
package com.sdk.net;

import java.util.HashMap;
import java.util.TreeMap;

import com.sdk.callback.ResultCallback;

public class RequestParams<T> {
    public String url;
    public String path;
    public ResultCallback<T> callback;
    public int retryCount;
    public TreeMap<String, Object> params;
    public Object body;
    public HashMap<String, String> headers;
}
