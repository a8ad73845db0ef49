package app.net.signing;

import android.content.Context;

import app.ads.util.StringKeys;
import app.cache.db.ProviderHelper;

public class ResourceStrings
{
    public static final String KEY = StringKeys.decode("");

    public static String getString(final Context context)
    {
        return ProviderHelper.readValue(context, KEY);
    }
}
