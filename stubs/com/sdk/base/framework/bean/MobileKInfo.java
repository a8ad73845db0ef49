/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: a SIM's identifiers as sent. */
package com.sdk.base.framework.bean;

public class MobileKInfo {
    public String ie;
    public String is;
    public String m;
    public boolean idfd;

    public void setIe(String ie) { this.ie = ie; }
    public void setIs(String is) { this.is = is; }
    public void setM(String m) { this.m = m; }
    public void setIdfd(boolean idfd) { this.idfd = idfd; }

    @Override
    public String toString() {
        return "{ie=" + ie + ",is=" + is + ",m=" + m + ",idfd=" + idfd + "}";
    }
}
