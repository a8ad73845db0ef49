// Stand-in for the KS ad SDK's j_2 (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.network;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class j_2 {
    public long asH;
    public long asI;
    public long asJ;
    public int asK;
    public long asL;
    public long asM;
    public long asN;
    public long asO;
    public long asP;
    public long asQ;
    public long asR;
    public long asS;
    public long asT;
    public long asU;
    public long asV;
    public long asW;
    public long asX;
    public int asY;
    public String asZ;
    public int ata;
    public long atb;
    public String atc;
    public int atd;
    public int ate;
    public int atf;
    public int atg;
    public int result;
}
