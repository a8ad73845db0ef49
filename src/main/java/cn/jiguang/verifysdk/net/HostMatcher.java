/*
 * Hostname verifier that accepts a TLS session only when the host is non-empty and exactly equals
 * the host given at construction.
 */
package cn.jiguang.verifysdk.net;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import app2.app.ads.util.StringDecoder2;

public class HostMatcher implements HostnameVerifier {
    public String expectedHost = null;

    public HostMatcher(String str) {
        this.expectedHost = str;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String host, SSLSession session) {
        Logger2.warn(StringDecoder2.decode(""), StringDecoder2.decode("") + host + StringDecoder2.decode("") + this.expectedHost);
        // The match is exact and case-sensitive; a null expectedHost rejects every host.
        return !TextUtils.isEmpty(host) && TextUtils.equals(this.expectedHost, host);
    }
}
