// Stand-in for the KS ad SDK's AdRequest (not in the tree): the ad request body for one slot;
// members written from its callers in com/kwad.
package com.kwad.components.core.request;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.UrlConfig;
import com.kwad.sdk.core.network.NetworkRequest;

import org.json.JSONArray;

public class AdRequest extends NetworkRequest {
    public final ImpInfo impInfo;

    public AdRequest(ImpInfo impInfo, Object reqConfigIds, boolean preload, Object extra) {
        this.impInfo = impInfo;
        JSONArray imps = new JSONArray();
        imps.put(impInfo.toJson());
        putBody("impInfo", imps);
        putBody("preload", preload);
    }

    public void setOpt(int opt) {
        putBody("opt", opt);
    }

    @Override
    public String getUrl() {
        return UrlConfig.getAdRequestUrl();
    }
}
