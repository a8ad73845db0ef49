/* Stands in for a piece of the China Telecom login SDK (cn.com.chinatelecom.account.api), written from its callers: network kinds and the operator code. */
package cn.com.chinatelecom.account.api;

public final class ApiConstants {
    /** The network kind of a request over the mobile network (else Wi-Fi). */
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_WIFI = 0;
    /** The operator code of China Telecom. */
    public static final int TELECOM_CODE = 3;
}
