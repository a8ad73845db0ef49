// Stand-in for the KS ad SDK's WebCardRegisterLiveMessageListener (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class WebCardRegisterLiveMessageListener {

    public static class AdLiveMessageInfoList extends com.kwad.sdk.core.response.base.AdInfoBase {
        public List adLiveMessageInfos;

        public static class AdLiveMessageItemInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
            public String content;
            public String userName;
        }
    }
}
