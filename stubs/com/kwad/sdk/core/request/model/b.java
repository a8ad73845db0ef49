// Stand-in for the KS ad SDK's b (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class b {
    public String Rw;
    public String Wk;
    public int Wl;
    public int Wn;
    public String Wo;
    public int Wq;
    public int Wr;
    public String aqb;
    public String aqc;
    public String axA;
    public String axd;
    public String axe;
    public String axf;
    public String axg;
    public String axh;
    public String axi;
    public int axj;
    public int axk;
    public String axl;
    public String axm;
    public String axn;
    public int axo;
    public String axp;
    public String axq;
    public String axr;
    public JSONArray axs;
    public String axt;
    public int axu;
    public String axv;
    public String axw;
    public String axx;
    public long axy;
    public String axz;
}
