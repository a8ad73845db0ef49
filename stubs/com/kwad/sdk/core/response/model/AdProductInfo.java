// Stand-in for the KS ad SDK's AdProductInfo (not in the tree): only the members its callers in
// com/kwad use, written from those callers.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.JsonModel;
import java.util.*;
import org.json.JSONObject;
import org.json.JSONArray;
import android.content.Context;
import android.view.View;

public class AdProductInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
    public List couponList;
    public String icon;
    public String name;
    public String originPrice;
    public String price;
    public String rating;
    public com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo seckillInfo;
    public String volume;

    public static class SpikeInfo extends com.kwad.sdk.core.response.base.AdInfoBase {
        public long endTime;
        public int originalStock;
        public int soldStock;
    }
}
