package com.kwad.sdk.core.oaid.provider;

import android.content.Context;

import com.kwad.sdk.utils.ReflectUtils;

import app.ads.util.StringKeys;

public final class ReflectOaidFetcher {
    public Context mContext;

    public ReflectOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            oaid = (String) ReflectUtils.callMethod(ReflectUtils.forName(StringKeys.decode("")), StringKeys.decode(""), this.mContext);
            new StringBuilder(StringKeys.decode("")).append(oaid);
        } catch (Exception e) {
        }
        return oaid;
    }
}
