package com.kwad.sdk.core.oaid.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.ads.util.StringKeys;

import com.kwad.sdk.crash.utils.IoUtils2;

public final class ProviderOaidFetcher2 {
    public Context mContext;

    public ProviderOaidFetcher2(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            cursor = this.mContext.getContentResolver().query(Uri.parse(StringKeys.decode("")), null, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex(StringKeys.decode("")));
                new StringBuilder(StringKeys.decode("")).append(oaid);
            }
        } catch (Exception e) {
        } finally {
            IoUtils2.closeQuietly(cursor);
        }
        return oaid;
    }
}
