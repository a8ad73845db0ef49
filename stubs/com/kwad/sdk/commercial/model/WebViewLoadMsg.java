// Stand-in for the KS ad SDK's WebViewLoadMsg (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WebViewLoadMsg extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String costTime;
    public String failReason;
    public String interval;
    public int state;
    public String url;
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setUrl(String a0) {
        this.url = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setState(int a0) {
        this.state = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setCostTime(String a0) {
        this.costTime = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setInterval(String a0) {
        this.interval = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setFailReason(String a0) {
        this.failReason = a0;
        return this;
    }
}
