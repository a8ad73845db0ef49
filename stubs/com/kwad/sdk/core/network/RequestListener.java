// Stand-in for the KS ad SDK's RequestListener (not in the tree): told the outcome of a request,
// as its callers in com/kwad implement it.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.model.BaseResultData;

public interface RequestListener {
    void onError(NetworkRequest request, int code, String msg);

    void onSuccess(NetworkRequest request, BaseResultData result);
}
