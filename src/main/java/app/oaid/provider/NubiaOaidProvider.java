/*
 * Reads an OAID from a content provider by querying a fixed URI and taking one named string
 * column. It returns null for a null context, a null cursor or a query with no rows.
 */
package app.oaid.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import app.cache.provider.Resolver;

public class NubiaOaidProvider implements Resolver {

    @Override
    public String resolve(Context context) {
        if (context == null) {
            return null;
        }
        String result = null;
        String str = "device_ids_grndid";
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            // Only the first row is read, and any further rows are ignored.
            if (cursor.moveToNext()) {
                result = cursor.getString(cursor.getColumnIndex(str));
            }
            cursor.close();
        }
        return result;
    }
}
