// Stand-in for the KS ad SDK's a_2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.webview.d;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class a_2 {

    public static class a {
        public String Wd;
        public int We;
        public String Wf;
        public int Wg;
        public int Wh;
        public String Wi;
        public String Wj;
        public String Wk;
        public int Wl;
        public String Wm;
        public int Wn;
        public String Wo;
        public String Wp;
        public int Wq;
        public int Wr;
        public int Ws;
        public int Wt;
        public String aCB;
        public String aCC;
        public boolean aCD;
        public String aCE;
        public String appId;
        public String appName;
        public String appVersion;
        public String aqb;
        public String aqc;
        public String avB;
        public String axE;
        public String axl;
        public String axq;
        public String axr;
        public String model;
    }
}
