/*
 * Builds three kinds of request bodies from a settings object, device helpers and config flags,
 * picks a URL for each, and sends them all through the generic a(url, requestData, bypass,
 * settings, callback). That sender answers locally when the network type is 0. Otherwise it hands
 * the body to d, and an anonymous listener lets only the first reply reach the caller's callback.
 * The shared singleton b_3 and its context field a are read by the network-type lookup and by o_2,
 * so the instance must be obtained through a(Context) rather than the no-arg constructor.
 */
package com.cmic.sso.sdk.f.b;

import android.content.Context;
import android.text.TextUtils;

import com.cmic.sso.sdk.base.c_2;
import com.cmic.sso.sdk.util.d;
import com.cmic.sso.sdk.util.f;
import com.cmic.sso.sdk.util.i;
import com.cmic.sso.sdk.util.l;
import com.cmic.sso.sdk.util.m;
import com.cmic.sso.sdk.util.o_2;
import com.cmic.sso.sdk.util.p;
import com.cmic.sso.sdk.util.t;
import com.cmic.sso.sdk.util.v;
import com.cmic.sso.sdk.util.x;
import com.cmic.sso.sdk.util.y;
import com.cmic.sso.sdk.util.z;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.util.StringKeys;

public class a {

    /**
     * Lazily created shared instance, set once by a(Context) and then returned to every caller.
     */
    public static a b_3;
    /**
     * Context used for the network-type check and the o_2 lookup; it stays null when the no-arg
     * constructor is used.
     */
    public Context a;

    public a(Context context) {
        this.a = context;
    }

    public a() {
    }

    /**
     * Double-checked creation: the outer test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building one. Only
     * the first caller's context is kept; later contexts are ignored.
     */
    public static a a(Context context) {
        if (b_3 == null) {
            synchronized (a.class) {
                if (b_3 == null) {
                    b_3 = new a(context);
                }
            }
        }
        return b_3;
    }

    /**
     * Joins the first argument, a decoded separator, the second argument and the third, so
     * a("x","y","z") yields "x" + separator + "yz".
     */
    private String a(String str1, String str2, String str3) {
        return str1 + StringKeys.decode("") + str2 + str3;
    }

    /**
     * Fills a c_2.a body from settings and device helpers, wraps it in c_2 with a plain and an
     * m-encrypted copy of the same settings value, records branch markers in settings, chooses a
     * URL, and sends.
     */
    public void a(Context context, final com.cmic.sso.sdk.a sdkSettings, final b callback) {

        int op = sdkSettings.a(StringKeys.decode(""));
        String token = sdkSettings.a(StringKeys.decode(""), "");

        c_2 encryptRequest = new c_2();
        c_2.a requestData = new c_2.a();
        requestData.w(StringKeys.decode(""));
        requestData.q(StringKeys.decode(""));
        requestData.c(sdkSettings.c(StringKeys.decode("")));
        requestData.f(token);
        requestData.s(sdkSettings.a(StringKeys.decode(""), ""));
        requestData.h(sdkSettings.a(StringKeys.decode(""), ""));
        String secondaryImsi = o_2.a(a).c();
        requestData.t(secondaryImsi);
        requestData.p(sdkSettings.c(StringKeys.decode("")));
        requestData.o("" + op);
        requestData.k(t.b());
        requestData.l(t.c());
        requestData.m(t.a());
        requestData.g(StringKeys.decode(""));
        requestData.n(y.a());
        requestData.v(v.a());
        requestData.d(sdkSettings.c(StringKeys.decode("")));
        requestData.e(sdkSettings.c(StringKeys.decode("")));
        requestData.d(sdkSettings.c(StringKeys.decode("")));
        requestData.e(sdkSettings.c(StringKeys.decode("")));
        // The signature is computed from the fields already set, so every setter above must run
        // before this line; a field set afterwards would not be covered.
        String signature = requestData.b(sdkSettings.c(StringKeys.decode("")));
        requestData.r(signature);
        encryptRequest.b(sdkSettings.c(com.cmic.sso.sdk.b.a));

        m rsaEncryptor = m.b();
        String encryptedToken = rsaEncryptor.a(sdkSettings.c(com.cmic.sso.sdk.b.a));
        encryptRequest.c(encryptedToken);
        encryptRequest.a(requestData);

        String _extra = sdkSettings.a(StringKeys.decode(""), "");
        sdkSettings.b(StringKeys.decode(""), StringKeys.decode(""));

        com.cmic.sso.sdk.d.a authConfig = sdkSettings.a();

        // Copies the two config flags into settings, where later code can read them without the
        // config object.
        boolean isEnSim = authConfig.m();
        sdkSettings.b(StringKeys.decode(""), isEnSim);
        boolean isEnCell = authConfig.n();
        sdkSettings.b(StringKeys.decode(""), isEnCell);

        // The flag defaults to true when the key is absent, so the first branch is the default
        // route.
        boolean isGw = sdkSettings.a(StringKeys.decode(""), true);
        String requestUrl;

        if (isGw) {
            sdkSettings.b(StringKeys.decode(""), StringKeys.decode(""));
            String updatedExtra = _extra + StringKeys.decode("");
            sdkSettings.b(StringKeys.decode(""), updatedExtra);

            // An explicit URL stored in settings wins; only when it is null or empty is one built
            // from authConfig.c().
            if (!TextUtils.isEmpty(sdkSettings.c(StringKeys.decode("")))) {
                requestUrl = sdkSettings.c(StringKeys.decode(""));
            } else {
                requestUrl = a(StringKeys.decode(""), authConfig.c(), StringKeys.decode(""));
            }
        } else {

            // Only this branch sets field u, and its URL is built from authConfig.e() instead.
            requestData.u(p.a(StringKeys.decode(""), ""));
            sdkSettings.b(StringKeys.decode(""), StringKeys.decode(""));

            String updatedExtra = _extra + StringKeys.decode("");
            sdkSettings.b(StringKeys.decode(""), updatedExtra);
            requestUrl = a(StringKeys.decode(""), authConfig.e(), StringKeys.decode(""));
        }

        boolean fullNetworkBypass;
        // Bypass is enabled only when op is exactly 3 and the token matches the decoded value, and
        // z.a(context) runs only in that case. Both branches log op.
        if (op == 3 && token.equals(StringKeys.decode(""))) {
            fullNetworkBypass = true;
            z.a(context);
            String log = StringKeys.decode("") + op;
            f.a(StringKeys.decode(""), log);
        } else {
            fullNetworkBypass = false;
            String log = StringKeys.decode("") + op;
            f.a(StringKeys.decode(""), log);
        }

        final String url = requestUrl;
        a(url, encryptRequest, fullNetworkBypass, sdkSettings, callback);
    }

    /**
     * Builds an f.a.a body with a nested a_2 part, sends it to a URL built from the app key, and
     * always sends with bypass off.
     */
    public void a(final com.cmic.sso.sdk.a sdkSettings, final b callback) {

        com.cmic.sso.sdk.f.a.a authInfo = new com.cmic.sso.sdk.f.a.a();
        com.cmic.sso.sdk.f.a.a.a_2 authInfoLite = new com.cmic.sso.sdk.f.a.a.a_2();

        authInfo.n(StringKeys.decode(""));
        authInfo.i(sdkSettings.c(StringKeys.decode("")));
        authInfo.c(sdkSettings.c(StringKeys.decode("")));

        authInfo.h(y.a());
        authInfo.l(v.a());

        String operator = sdkSettings.c(StringKeys.decode(""));
        // The value stored through g depends on whether the operator setting equals the decoded
        // string.
        if (StringKeys.decode("").equals(operator)) {
            authInfo.g(StringKeys.decode(""));
        } else {
            authInfo.g(StringKeys.decode(""));
        }

        authInfo.m(sdkSettings.a(StringKeys.decode(""), StringKeys.decode("")));
        authInfo.e(StringKeys.decode(""));

        authInfo.k(sdkSettings.c(StringKeys.decode("")));
        authInfo.d(sdkSettings.c(StringKeys.decode("")));
        authInfo.f(sdkSettings.c(StringKeys.decode("")));

        String imsi = sdkSettings.c(StringKeys.decode(""));
        String signature = authInfo.b(imsi);
        authInfo.j(signature);

        authInfoLite.k(p.a(StringKeys.decode(""), ""));
        authInfoLite.j(t.a());
        authInfoLite.c(t.c());
        authInfoLite.b(t.b());
        authInfoLite.h(sdkSettings.a(StringKeys.decode(""), ""));
        authInfoLite.a(StringKeys.decode(""));
        // Stores the current network type from t.b as a string; 0 is the case the sender answers
        // without a request.
        authInfoLite.i("" + t.b(a));
        authInfoLite.d(x.a(true));
        authInfoLite.e(x.a(false, false));

        com.cmic.sso.sdk.d.a authConfig = sdkSettings.a();
        String packageName = authConfig.j() ?
                StringKeys.decode("") : StringKeys.decode("");
        authInfoLite.f(packageName);
        String pkgSign = l.b() ?
                StringKeys.decode("") : StringKeys.decode("");
        authInfoLite.g(pkgSign);

        // The nested part is converted and attached here, so every authInfoLite setter must run
        // before this line.
        authInfo.a(authInfoLite.a());

        String appKey = authConfig.f();
        final String url = a(StringKeys.decode(""), appKey, StringKeys.decode(""));

        // Appends a suffix to the stored value instead of replacing it, so repeated calls keep
        // growing it.
        String scene = sdkSettings.a(StringKeys.decode(""), "") + StringKeys.decode("");
        sdkSettings.b(StringKeys.decode(""), scene);
        sdkSettings.b(StringKeys.decode(""), StringKeys.decode(""));
        a(url, authInfo, false, sdkSettings, callback);
    }

    /**
     * Generic sender shared by the three builders. The app id is read once up front and passed to
     * d with the body, the bypass flag and the listener.
     */
    public <T extends com.cmic.sso.sdk.f.a.f> void a(final String url, T requestData, boolean bypass, final com.cmic.sso.sdk.a settings, final b callback) {
        final String appId = settings.c(StringKeys.decode(""));

        String request = StringKeys.decode("") + url + StringKeys.decode("") + requestData.a().toString();
        f.c(StringKeys.decode(""), request);

        int net_Type = t.b(a);
        // With network type 0 no request is sent: a JSON reply is built locally, logged with the
        // URL, and passed to the callback, which is null-checked here.
        if (net_Type == 0) {
            JSONObject rspJson = new JSONObject();
            try {
                rspJson.put(StringKeys.decode(""),
                        StringKeys.decode(""));
                rspJson.put(StringKeys.decode(""),
                        StringKeys.decode(""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String responseString = StringKeys.decode("") + url + StringKeys.decode("") + rspJson.toString();
            f.c(StringKeys.decode(""), responseString);

            if (callback != null) {
                callback.a(StringKeys.decode(""),
                        StringKeys.decode(""), rspJson);
            }
            return;
        }

        JSONObject requestInfo = new JSONObject();
        try {
            requestInfo.put(StringKeys.decode(""), settings.c(StringKeys.decode("")));
            requestInfo.put(StringKeys.decode(""), settings.c(StringKeys.decode("")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 发送请求，结果只回调一次
        d httpRequest = new d();
        final String responseType = StringKeys.decode("");
        httpRequest.a(url, requestData, bypass, new d.b() {
                    // Guard flag: it is set before any processing, so a second reply from d on the
                    // same listener is ignored.
                    public boolean a = false;

                    @Override
                    public void a(String responseText, String reqId) {
                        if (!a) {
                            a = true;
                            String responseString = StringKeys.decode("") + url + StringKeys.decode("") + responseText;
                            f.c(StringKeys.decode(""), responseString);

                            try {
                                JSONObject jsonObject = new JSONObject(responseText);
                                // The type is read from whichever of two keys is present;
                                // getString throws if it is missing, and that lands in the catch
                                // below.
                                String msgType = jsonObject.getString(jsonObject.has(StringKeys.decode("")) ?
                                        StringKeys.decode("") : StringKeys.decode(""));

                                String _redirect = settings.c(StringKeys.decode(""));
                                boolean isBlocked = i.d(_redirect);
                                // When i.d reports true for the setting and the URL lacks the
                                // marker, the reply is dropped. The flag is already set, so no
                                // later reply reaches the caller either.
                                if (isBlocked && !url.contains(StringKeys.decode(""))) {
                                    return;
                                }

                                String msg = jsonObject.optString(StringKeys.decode(""));
                                callback.a(msgType, msg, jsonObject);

                            } catch (Exception e) {
                                e.printStackTrace();
                                // The flag is reset so that the failure override just below passes
                                // its own guard; without this, a malformed body would produce no
                                // callback at all.
                                a = false;
                                a(StringKeys.decode(""),
                                        StringKeys.decode(""), reqId);
                            }
                        }
                    }

                    @Override
                    public void a(String msgType, String msg, String reqId) {
                        // Wraps the type and message into a JSON object, logs it with the URL, and
                        // applies the same drop check before calling the callback, which is
                        // null-checked on this path.
                        if (!a) {
                            a = true;
                            JSONObject resultJson = new JSONObject();
                            try {
                                resultJson.put(StringKeys.decode(""), msgType);
                                resultJson.put(StringKeys.decode(""), msg);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            String responseString = StringKeys.decode("") + url + StringKeys.decode("")
                                    + resultJson.toString();
                            f.c(StringKeys.decode(""), responseString);

                            if (callback != null) {
                                String _redirect = settings.c(StringKeys.decode(""));
                                boolean isBlocked = i.d(_redirect);
                                if (isBlocked && !url.contains(StringKeys.decode(""))) {
                                    return;
                                }
                                callback.a(msgType, msg, resultJson);
                            }
                        }
                    }
                }, responseType, appId, settings
        );
    }

    /**
     * Builds an f.a.b body whose d field is chosen by enableCache, and sends it with bypass off to
     * a URL built from authConfig.b().
     */
    public void a(boolean enableCache, final com.cmic.sso.sdk.a sdkSettings, final b callback) {
        com.cmic.sso.sdk.f.a.b myRequest = new com.cmic.sso.sdk.f.a.b();
        myRequest.h(StringKeys.decode(""));
        myRequest.c(StringKeys.decode(""));
        myRequest.e(p.a(StringKeys.decode(""), ""));

        String appKey = StringKeys.decode(enableCache ? "" : "");
        myRequest.d(appKey);

        myRequest.f(StringKeys.decode(""));
        myRequest.b(sdkSettings.c(StringKeys.decode("")));
        myRequest.g(myRequest.b());

        com.cmic.sso.sdk.d.a authConfig = sdkSettings.a();
        String configValue = authConfig.b();
        final String reqUrl = a(StringKeys.decode(""), configValue, StringKeys.decode(""));
        a(reqUrl, myRequest, false, sdkSettings, callback);
    }

}
