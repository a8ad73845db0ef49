/* Stand-in for the HiAnalytics SDK's event record under its obfuscated name (com.huawei.hianalytics.mn.no.op.no.pq):
 * the tree holds the record as core/engine/data/event/EventRecord, which this extends; mn(JSONObject) reads a
 * stored record (as the tree's mn/no/pq/qr reads the cached events). Its other members are still skeletons. */
package com.huawei.hianalytics.mn.no.op.no;

public class pq extends com.huawei.hianalytics.core.engine.data.event.EventRecord {
    public <R> R mn(java.lang.String p0) {
        return null;
    }
    public void mn(org.json.JSONObject json) {
        parseFrom(json);
    }
    public void no(java.lang.String p0) {
        
    }
    public void op(java.lang.String p0) {
        
    }
    public org.json.JSONObject pq() throws org.json.JSONException {
        return toJson();
    }
    public void pq(java.lang.String p0) {
        
    }
    public void qr(java.lang.String p0) {
        
    }
    public void rs(java.lang.String p0) {
        
    }
}
