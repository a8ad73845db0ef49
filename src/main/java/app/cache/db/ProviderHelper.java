package app.cache.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.n.account.core.data.DbProvider;

import app.ads.util.StringKeys;

import app.net.signing.AppHelper;

public class ProviderHelper {
    public static final String VALUE_KEY = StringKeys.get("");

    static {
        StringKeys.get("");
        StringKeys.get("");
    }

    public static void storeValue(Context context, String string) {
        saveValue(context, VALUE_KEY, string);
    }

    public static String readValue(Context context, String key) {

        String s = null;

        ContentResolver cr = context.getContentResolver();

        Uri uri = DbProvider.getKeyValueTableUri(context);

        String selection = StringKeys.get("");

        String[] selectionArgs = {key};

        Cursor cursor = cr.query(uri, null, selection, selectionArgs, null);

        if (null != cursor) {

            try {

                if (cursor.moveToFirst()) {

                    s = cursor.getString(cursor.getColumnIndex(StringKeys.get("")));

                }

            } catch (Exception e) {

            } finally {

                AppHelper.closeQuietly(cursor);

            }

        }

        return s;

    }

    public static <T> boolean saveValue(Context context, String s, T t) {

        ContentValues cv = new ContentValues(2);

        cv.put(StringKeys.get(""), s);

        // Only values whose simple class name is one of the accepted types are stored.
        String simpleName = t.getClass().getSimpleName();
        if (!simpleName.equals(StringKeys.get(""))
                && !simpleName.equals(StringKeys.get(""))
                && !simpleName.equals(StringKeys.get(""))
                && !simpleName.equals(StringKeys.get(""))
                && !simpleName.equals(StringKeys.get(""))
                && !simpleName.equals(StringKeys.get(""))) {
            return false;
        }
        String scheme = StringKeys.get("");
        try {
            cv.put(scheme, String.valueOf(t));
            ContentResolver cr = context.getContentResolver();
            Uri contentUri = DbProvider.getKeyValueTableUri(context);
            Uri resultUri = cr.insert(contentUri, cv);
            return resultUri != null;
        } catch (Exception ignore) {
            return false;
        }
    }

    public static class SchemaCreator {

        static {

        StringKeys.get("");

        StringKeys.get("");

        StringKeys.get("");

        StringKeys.get("");

        }

        public static void create(SQLiteDatabase database) {

            String query = StringKeys.get("");

            database.execSQL(query);

        }

    }

}
