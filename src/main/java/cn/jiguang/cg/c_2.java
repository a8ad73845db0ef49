/*
 * Returns a lasting device id, checking three places in order: the stored entry
 * cn.jiguang.g.a.a(), a Settings.System value and the first line of a file. It uses the first
 * value that cn.jiguang.f.g.h accepts. A value found in Settings is copied to the file and the
 * store, and a value found in the file is copied to Settings and the store. If no place holds one,
 * a new id is built and written to all three. a(Context,String) writes a given id to all three
 * places.
 */
package cn.jiguang.cg;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import cn.jiguang.internal.JConstants;

import java.io.File;
import java.util.UUID;

import app.ads.util.strings.StringDecoder2;

public class c_2 {
    /**
     * Records where the last id from a(Context) came from: 3 means stored entry, 1 Settings, 2
     * file and 0 newly generated. It starts at 1 before any call.
     */
    public static int a_10 = 1;

    public static String a(Context context) {
        String storedId = cn.jiguang.g.b.a(context, cn.jiguang.g.a.a());
        if (cn.jiguang.f.g.h(storedId)) {
            a_10 = 3;
            return storedId;
        }
        // The rejected stored value is passed as the fallback, so if Settings cannot be read it
        // comes back and is checked by h again.
        String settingsId = b(context, storedId);
        if (cn.jiguang.f.g.h(settingsId)) {
            a_10 = 1;
            d(context, settingsId);
            cn.jiguang.g.a[] entries = {((cn.jiguang.g.a) cn.jiguang.g.a.a()).a((Object) settingsId)};
            cn.jiguang.g.b.a(context, entries);
            return settingsId;
        }
        String filePath = b(context);
        if (cn.jiguang.f.g.h(filePath)) {
            a_10 = 2;
            c(context, filePath);
            cn.jiguang.g.a[] entries2 = {((cn.jiguang.g.a) cn.jiguang.g.a.a()).a((Object) filePath)};
            cn.jiguang.g.b.a(context, entries2);
            return filePath;
        }
        // Below API 23 the id also draws on cn.jiguang.f.a.d; filePath here is the file value that
        // h rejected, which may be null.
        String nativeId = Build.VERSION.SDK_INT < 23 ? cn.jiguang.f.a.d(context, filePath) : "";
        String localString = cn.jiguang.f.a.k(context);
        String randomUUID = UUID.randomUUID().toString();
        long time = System.currentTimeMillis();
        // Joins the four parts and passes them to cn.jiguang.f.g.d; if the result is empty or
        // null, the bare UUID is used, so the new id is never empty.
        String hexString = cn.jiguang.f.g.d(nativeId + localString + randomUUID + time);
        if (TextUtils.isEmpty(hexString)) {
            hexString = randomUUID;
        }
        cn.jiguang.g.a[] entries3 = {((cn.jiguang.g.a) cn.jiguang.g.a.a()).a((Object) hexString)};
        cn.jiguang.g.b.a(context, entries3);
        a_10 = 0;
        c(context, hexString);
        d(context, hexString);
        // Passes the inputs and the resulting id to cn.jiguang.bv.c_2 along with the context.
        new cn.jiguang.bv.c_2().b(nativeId).c(localString).d(randomUUID).a(time).a(hexString).a(context);
        return hexString;
    }

    public static String b(Context context, String lastId) {
        // When the check fails, the caller's fallback is returned unchanged instead of null.
        if (!cn.jiguang.f.a.c(context, StringDecoder2.decode(""))) {
            return lastId;
        }
        try {
            String lastId2 = Settings.System.getString(context.getContentResolver(), StringDecoder2.decode(""));
            return lastId2;
        } catch (Throwable e) {
            cn.jiguang.bj.d.l(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return lastId;
        }
    }

    /**
     * Returns data only when putString reports success; a failed check, a false result or an
     * exception gives null.
     */
    public static String c(Context context, String data) {
        if (!cn.jiguang.f.a.c(context, StringDecoder2.decode(""))) {
            return null;
        }
        try {
            if (Settings.System.putString(context.getContentResolver(), StringDecoder2.decode(""), data)) {
                return data;
            }
            return null;
        } catch (Throwable e) {
            cn.jiguang.bj.d.l(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return null;
        }
    }

    public static String b(Context context) {
        // When isAndroidQ returns true, the file is never read, so the file step in a(Context)
        // always yields null.
        if (JConstants.isAndroidQ(context, true, StringDecoder2.decode(""))) {
            return null;
        }
        if (!cn.jiguang.f.a.c(context, StringDecoder2.decode(""))) {
            return null;
        }
        String formatted = cn.jiguang.f.a.h(context);
        if (TextUtils.isEmpty(formatted)) {
            cn.jiguang.bj.d.l(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return null;
        }
        String content = cn.jiguang.f.c_2.d(new File(formatted + StringDecoder2.decode("")));
        if (content != null) {
            // only the first line holds the id
            int i = content.indexOf("\n");
            if (i < 0) {
                // With no newline the whole content is trimmed; "abc\nxyz" gives "abc".
                return content.trim();
            }
            return content.substring(0, i).trim();
        }
        return null;
    }

    public static String d(Context context, String data) {
        // In the same case data is returned without writing, so callers get the value back though
        // no file was written.
        if (JConstants.isAndroidQ(context, true, StringDecoder2.decode(""))) {
            return data;
        }
        if (!cn.jiguang.f.a.c(context, StringDecoder2.decode(""))) {
            return null;
        }
        try {
            String formatted = cn.jiguang.f.a.h(context);
            if (TextUtils.isEmpty(formatted)) {
                cn.jiguang.bj.d.l(StringDecoder2.decode(""), StringDecoder2.decode(""));
                return null;
            }
            cn.jiguang.f.c_2.c(new File(formatted + StringDecoder2.decode("")), data);
            return data;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * A null or empty id is ignored. Otherwise the results of c and d are discarded and a_10 is
     * left unchanged.
     */
    public static void a(Context context, String id) {
        if (!TextUtils.isEmpty(id)) {
            c(context, id);
            d(context, id);
            cn.jiguang.g.a[] entries = {((cn.jiguang.g.a) cn.jiguang.g.a.a()).a((Object) id)};
            cn.jiguang.g.b.a(context, entries);
        }
    }
}
