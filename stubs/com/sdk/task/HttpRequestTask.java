/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: the client of the service's hosts with default options. */
package com.sdk.task;

import android.content.Context;

import com.sdk.cache.RequestOptions2;
import com.sdk.callback.ResultListener2;
import com.sdk.host.HostSelector;

public class HttpRequestTask<T> extends HostSelector<T> {
    public HttpRequestTask(Context context, ResultListener2<T> listener) {
        super(context, listener, new RequestOptions2());
    }
}
