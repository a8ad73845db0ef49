/* Stands in for a piece of the China Unicom (sdk) login SDK, written from its callers: platform description sent with a request. */
package com.sdk.base.framework.bean;

public class PInfo {
    public String os;

    public void setOs(String os) { this.os = os; }

    @Override
    public String toString() {
        return "{os=" + os + "}";
    }
}
