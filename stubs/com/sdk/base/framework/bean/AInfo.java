/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: app or SDK description sent with a request. */
package com.sdk.base.framework.bean;

public class AInfo {
    public String n;
    public Object c;
    public String v;
    public String pk;
    public String md5;
    public String cm;

    public void setN(String n) { this.n = n; }
    public void setC(Object c) { this.c = c; }
    public void setV(String v) { this.v = v; }
    public void setPk(String pk) { this.pk = pk; }
    public void setMd5(String md5) { this.md5 = md5; }
    public void setCm(String cm) { this.cm = cm; }

    @Override
    public String toString() {
        return "{n=" + n + ",c=" + c + ",v=" + v + ",pk=" + pk + ",md5=" + md5 + ",cm=" + cm + "}";
    }
}
