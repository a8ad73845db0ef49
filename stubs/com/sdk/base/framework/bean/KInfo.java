/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: a SIM's identifiers. */
package com.sdk.base.framework.bean;

public class KInfo {
    public String ie;
    public String is;
    public String m;
    public boolean idfd;

    public String getIe() { return ie; }
    public String getIs() { return is; }
    public String getM() { return m; }
    public boolean isIdfd() { return idfd; }
}
