// Stand-in for the KS ad SDK's HttpDnsInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class HttpDnsInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> backUpList;
    public List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> otherList;
    public List<com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo> recommendList;

    public static class IpInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public String ip;
        public int weight;
    }
}
