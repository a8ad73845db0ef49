package app.cache.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chaos.library.CallbackContext;

import org.json.JSONObject;
import org.n.account.core.ui.BaseLoginActivity;

import app.account.cache.sync.SessionHelper;
import app.ads.util.StringKeys;
import app.cache.db2.CacheRecord;
import app.cache6.TrackerProvider;

public class LoginPlugin
{
    public Context context;

    public LoginPlugin(Context context)
    {
        this.context = context;
    }

    public void login(JSONObject json, CallbackContext callbackContext)
    {
        BaseLoginActivity.start(context);
    }

    public void logout(JSONObject json)
    {
    }

    public void sendAction(JSONObject json)
    {
        String action = json.optString(StringKeys.get(""), StringKeys.get(""));
        JSONObject data = json.optJSONObject(StringKeys.get(""));
        int actionInt = getAction(action);

        if (context == null)
        {
            return;
        }

        if (actionInt == -1)
        {
            return;
        }

        Intent intent = null;
        switch (actionInt)
        {
            case 0:
                try
                {
                    if (data == null)
                    {
                        return;
                    }
                    long gameId = getLong(data, StringKeys.get(""));
                    long channel = getLong(data, StringKeys.get(""));

                    intent = new Intent(StringKeys.get(""));
                    intent.putExtra(StringKeys.get(""), gameId);
                    intent.putExtra(StringKeys.get(""), 1);
                    intent.putExtra(StringKeys.get(""), channel);
                    intent.setPackage(context.getPackageName());
                } catch (Exception ex)
                {
                    return;
                }
                break;
            case 1:
                try
                {
                    int flag = data.optInt(StringKeys.get(""));
                    if (flag == 1)
                    {
                        intent = new Intent();
                        intent.setAction(context.getPackageName().concat(StringKeys.get("")));
                        intent.setPackage(context.getPackageName());
                        context.startService(intent);
                    }
                    return;
                } catch (Exception ex)
                {
                    return;
                }
            case 2:
                try
                {
                    if (data == null)
                    {
                        return;
                    }
                    long gameId = getLong(data, StringKeys.get(""));
                    long channel = getLong(data, StringKeys.get(""));

                    intent = new Intent(StringKeys.get(""));
                    intent.putExtra(StringKeys.get(""), gameId);
                    intent.putExtra(StringKeys.get(""), 21);
                    intent.putExtra(StringKeys.get(""), channel);
                    intent.setPackage(context.getPackageName());

                } catch (Exception ex)
                {
                    return;
                }
                break;
        }

        try
        {
            context.sendBroadcast(intent);
        } catch (Exception ex)
        {

        }

    }

    public final long getLong(JSONObject json, String key)
    {
        try
        {
            return json.optLong(key);
        } catch (Exception ex)
        {
            return 0L;
        }
    }

    public final int getAction(String action)
    {
        if (TextUtils.isEmpty(action))
        {
            return -1;
        } else
        {
            if (StringKeys.get("").equalsIgnoreCase(action))
            {
                return 0;
            } else if (StringKeys.get("").equalsIgnoreCase(action))
            {
                return 1;
            } else if (StringKeys.get("").equalsIgnoreCase(action))
            {
                return 2;
            }
        }
        return -1;
    }

    public void onAction(JSONObject json)
    {
    }

    public void onRefresh(JSONObject json)
    {
    }

    public String getAccountInfo(JSONObject json)
    {
        try
        {
            JSONObject data = new JSONObject();
            CacheRecord record = SessionHelper.getRecord(context);
            if (record != null && !TextUtils.isEmpty(record.userId))
            {
                data.put(StringKeys.get(""), record.userId);
            }

            TrackerProvider.getTracker().track(data);
            return data.toString();
        } catch (Exception ex)
        {

        }
        return null;
    }


}
