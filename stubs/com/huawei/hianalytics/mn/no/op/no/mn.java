/* Stand-in for the HiAnalytics SDK's event-info base (com.huawei.hianalytics.mn.no.op.no.mn), missing from the
 * tree: the part its subclass (the tree's mn/qr/mn) writes as JSON, starting from the event's time field. */
package com.huawei.hianalytics.mn.no.op.no;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class mn {
    public String mn = "";

    public void mn(String value) {
        mn = value;
    }

    public abstract JSONObject op() throws JSONException;
}
