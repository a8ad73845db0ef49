package com.kwad.sdk.core.oaid.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwad.sdk.crash.utils.IoUtils2;

import app.ads.util.StringKeys;

public final class ProviderOaidFetcher {
    public Context mContext;

    public ProviderOaidFetcher(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        Cursor cursor = null;
        String str = "";
        try {
            Uri parse = Uri.parse(StringKeys.decode(
                    ""));
            cursor = this.mContext.getContentResolver().query(parse, null, null, new String[]{StringKeys.decode(
                    "")}, null);
            str = readOaidFromCursor(cursor);
            StringBuilder sb = new StringBuilder(StringKeys.decode(""));
            sb.append(str);
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            IoUtils2.closeQuietly(cursor);
        }
        return str;
    }

    public static String readOaidFromCursor(Cursor cursor) {
        String str = "";
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();
            String string = str;
            int columnIndex2 = cursor.getColumnIndex(StringKeys.decode(""));
            if (columnIndex2 >= 0) {
                string = cursor.getString(columnIndex2);
            }
            int columnIndex3 = cursor.getColumnIndex(StringKeys.decode(
                    ""));
            if (columnIndex3 > 0) {
                cursor.getInt(columnIndex3);
            }
            int columnIndex4 = cursor.getColumnIndex(StringKeys.decode(""));
            if (columnIndex4 > 0) {
                cursor.getLong(columnIndex4);
            }
            str = string;
        }
        return str;
    }
}
