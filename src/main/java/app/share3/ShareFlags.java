package app.share3;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountSdk;
import app.ads.util.StringKeys;
import app.prefs2.PrefsBase;

public class ShareFlags extends PrefsBase
{
    public static ShareFlags instance = null;

    static
    {
        // lookup whose result is not kept
        StringKeys.get("");
    }

    public static final String KEY_INVITE = StringKeys.get("");
    public static final String KEY_SHARE = StringKeys.get("");

    public ShareFlags(Context context, boolean allowed)
    {
        super(context, StringKeys.get(""), StringKeys.get(""), allowed);
    }

    public static ShareFlags getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (ShareFlags.class)
            {
                if (instance == null)
                {
                    instance = new ShareFlags(context.getApplicationContext(), AccountSdk.isAllowed());
                }
            }
        }

        return instance;
    }

    public boolean isInviteEnabled()
    {
        String value = getString(KEY_INVITE, StringKeys.get(""));
        if (!TextUtils.isEmpty(value))
        {
            return StringKeys.get("").equals(value);
        }

        return false;
    }

    public boolean isShareEnabled()
    {
        String value = getString(KEY_SHARE, StringKeys.get(""));
        if (!TextUtils.isEmpty(value))
        {
            return StringKeys.get("").equals(value);
        }

        return false;
    }

}
