package com.kwad.sdk.core.oaid.provider;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.ads.util.StringKeys;

public final class BundleOaidFetcher {
    public Context mContext;

    public BundleOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        try {
            Uri parse = Uri.parse(StringKeys.decode(""));
            Bundle bundle;
            if (Build.VERSION.SDK_INT > 17) {
                ContentProviderClient acquireContentProviderClient = this.mContext.getContentResolver().acquireContentProviderClient(parse);
                bundle = acquireContentProviderClient.call(StringKeys.decode(""), null, null);
                if (Build.VERSION.SDK_INT >= 24) {
                    acquireContentProviderClient.close();
                } else {
                    acquireContentProviderClient.release();
                }
            } else {
                bundle = this.mContext.getContentResolver().call(parse, StringKeys.decode(""), null, null);
            }
            if (bundle != null) {
                if (bundle.getInt(StringKeys.decode(""), -1) == 0) {
                    str = bundle.getString(StringKeys.decode(""));
                }
                String detail = bundle.getString(StringKeys.decode(""));
                StringBuilder sb = new StringBuilder(StringKeys.decode(""));
                sb.append(str);
                sb.append(StringKeys.decode(""));
                sb.append(detail);
            }
        } catch (Exception e) {
        }
        return str;
    }
}
