// Stand-in for the KS ad SDK's HybridLoadMsg (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class HybridLoadMsg extends com.kwad.sdk.core.response.base.AdInfoBase {
    public String failReason;
    public int failState;
    public String h5Version;
    public String interval;
    public int loadType;
    public String packageUrl;
    public String sceneId;
    public int state;
    public String url;
    public com.kwad.sdk.commercial.model.HybridLoadMsg setSceneId(String a0) {
        this.sceneId = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setH5Version(String a0) {
        this.h5Version = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setUrl(String a0) {
        this.url = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setLoadType(int a0) {
        this.loadType = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setState(int a0) {
        this.state = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setPackageUrl(String a0) {
        this.packageUrl = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setInterval(String a0) {
        this.interval = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setFailState(int a0) {
        this.failState = a0;
        return this;
    }
    public com.kwad.sdk.commercial.model.HybridLoadMsg setFailReason(String a0) {
        this.failReason = a0;
        return this;
    }
}
