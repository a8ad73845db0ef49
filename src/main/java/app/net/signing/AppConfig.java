package app.net.signing;

import android.content.Context;
import android.text.TextUtils;

import app.account.AccountSdk;
import app.prefs2.PrefsBase;
import app.ads.util.StringKeys;

public class AppConfig extends PrefsBase
{
    public static final String DEFAULT_HOST = StringKeys.decode("");
    public static AppConfig instance;

    public AppConfig(final Context context, final boolean secure)
    {
        super(context, StringKeys.decode(""), StringKeys.decode(""), secure);
    }

    public static AppConfig getInstance(final Context context)
    {
        if (instance == null)
        {
            synchronized (AppConfig.class)
            {
                if (instance == null)
                {
                    instance = new AppConfig(context.getApplicationContext(), AccountSdk.isAllowed());
                }
            }
        }
        return instance;
    }

    public String getBaseUrl()
    {
        final String server = AccountSdk.getServerInfo().getUrl();
        if (!TextUtils.isEmpty(server))
        {
            return server;
        }
        final String host = AccountSdk.getServerInfo().getHost();
        return getString(DEFAULT_HOST, host);
    }
}
