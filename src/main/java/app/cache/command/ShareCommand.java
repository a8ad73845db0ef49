package app.cache.command;

import android.content.Context;

import org.json.JSONObject;

import app.ads.util.StringKeys;

import app.share3.ShareLauncher;
import app.share3.ShareResultCallback;

public class ShareCommand
{
    public Context context;

    public ShareCommand(Context context)
    {
        this.context = context;
    }

    public void execute(JSONObject json)
    {
        if(json == null)
        {
            return;
        }

        try
        {
            String type = json.optString(StringKeys.get(""));
            String subtitle = json.optString(StringKeys.get(""));
            String text = json.optString(StringKeys.get(""));
            String iconUrl = json.optString(StringKeys.get(""));
            String title = json.optString(StringKeys.get(""));

            ShareLauncher.ShareRequestBuilder builder = ShareLauncher.newBuilder(context);
            builder.setType(type);
            builder.setSubtitle(subtitle);
            builder.setText(text);
            builder.setExtra(iconUrl);
            builder.setTitle(title);

            builder.setCallback(new ShareResultCallback()
            {
                @Override
                public void onResult(Context mContext, String type)
                {
                }
            });
            ShareLauncher.share(builder);
        } catch (Exception ex)
        {

        }

    }
}
