// Stand-in for the KS ad SDK's b (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.report.y;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class b {
    public long Ll;
    public int Oc;
    public String WL;
    public String adnName;
    public int adnType;
    public int adxResult;
    public int auP;
    public String awA;
    public String awB;
    public int awC;
    public int awD;
    public long awE;
    public long awF;
    public int awG;
    public int awH;
    public int awI;
    public int awJ;
    public a awK;
    public int awL;
    public int awM;
    public int awN;
    public String awO;
    public int awP;
    public int awQ;
    public int awR;
    public int awS;
    public int awT;
    public int awU;
    public String awV;
    public int awj;
    public int awk;
    public int awl;
    public int awm;
    public String awn;
    public long awo;
    public int awp;
    public long awq;
    public int awr;
    public int aws;
    public int awt;
    public String awu;
    public int awv;
    public int aww;
    public String awx;
    public String awy;
    public int awz;
    public int downloadSource;
    public int ki;
    public double kl;
    public long vB;
}
