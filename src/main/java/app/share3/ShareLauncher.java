package app.share3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.n.share.sms.ui.FBShareActivity;

import app.account.AccountSdk;
import app.ads.util.StringKeys;
import app.sdk.share.handler.InviteShareHandler;
import app.sdk.share.handler.LocalLauncher;
import app.sdk.share.handler.ShareHandler;
import app.util3.AppInfoUtil;

public class ShareLauncher
{
    public ShareRequestBuilder builder;
    public ShareHandler handler;

    public ShareLauncher(ShareRequestBuilder requestBuilder)
    {
        this.builder = requestBuilder;
    }

    public static void share(final ShareRequestBuilder requestBuilder)
    {
        ShareLauncher launcher = new ShareLauncher(requestBuilder);
        launcher.launch();
    }

    public static ShareRequestBuilder newBuilder(Context context)
    {
        return new ShareRequestBuilder(context);
    }

    public final void launchFacebook()
    {
        if (TextUtils.equals(builder.type, StringKeys.get("")) && !AppInfoUtil.isPackageInstalled(builder.context, StringKeys.get("")))
        {
            AccountSdk.getMessenger().show(builder.context.getApplicationContext(), -4116, builder.context.getResources().getString(ShareResourceIds.invite_friend_no_app));
            if (builder.callback != null)
            {
                builder.callback.onResult(builder.context.getApplicationContext(), builder.type);
            }
        } else
        {
            FBShareActivity.setLauncher(this);
            FBShareActivity.start(builder.context);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (handler != null)
        {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void launch()
    {
        if (builder == null)
        {
            return;
        }

        if (builder.context == null)
        {
            return;
        }

        if (TextUtils.isEmpty(builder.type))
        {
            handler = new LocalLauncher(builder);
        } else if (StringKeys.get("").equals(builder.type) && ShareFlags.getInstance(builder.context).isInviteEnabled())
        {
            launchFacebook();
            return;
        } else if (StringKeys.get("").equals(builder.type) && ShareFlags.getInstance(builder.context).isShareEnabled())
        {
            launchFacebook();
            return;
        } else if (StringKeys.get("").equals(builder.type))
        {
            handler = new InviteShareHandler(builder);
        } else
        {

            if (!AppInfoUtil.isPackageInstalled(builder.context, builder.type))
            {
                AccountSdk.getMessenger().show(builder.context.getApplicationContext(), -4116, builder.context.getResources().getString(ShareResourceIds.invite_friend_no_app));

                if (builder.callback != null)
                {
                    builder.callback.onResult(builder.context.getApplicationContext(), builder.type);
                }
            } else
            {
                handler = new LocalLauncher(builder);
            }
        }

        if (handler != null)
        {
            try
            {
                handler.start();
            } catch (Exception ex)
            {
                // fall back to the local launcher
                try
                {
                    LocalLauncher launcher = new LocalLauncher(builder);
                    launcher.start();
                } catch (Exception ex2)
                {

                }
            }
        }
    }

    public static class ShareRequestBuilder
    {
        public Context context;
        public String subtitle;
        public String text;
        public String extra;
        public Uri uri;
        public ShareResultCallback callback;
        public String title;
        public String type;

        public ShareRequestBuilder(Context context)
        {
            this.context = context;
        }

        public ShareRequestBuilder setCallback(ShareResultCallback callback)
        {
            this.callback = callback;
            return this;
        }

        public ShareRequestBuilder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        public ShareRequestBuilder setText(String text)
        {
            this.text = text;
            return this;
        }

        public ShareRequestBuilder setExtra(String extra)
        {
            this.extra = extra;
            return this;
        }

        public ShareRequestBuilder setType(String type)
        {
            this.type = type;
            return this;
        }

        public ShareRequestBuilder setSubtitle(String subtitle)
        {
            this.subtitle = subtitle;
            return this;
        }

        public String buildDescription()
        {
            StringBuilder foundTitle = new StringBuilder();

            if (!TextUtils.isEmpty(subtitle))
            {
                foundTitle.append(subtitle);
            }

            if (!TextUtils.isEmpty(text))
            {
                foundTitle.append(text);
            }

            if (!TextUtils.isEmpty(extra))
            {
                foundTitle.append(StringKeys.get(""));
                foundTitle.append(extra);
                foundTitle.append(StringKeys.get(""));
            }
            return foundTitle.toString();
        }
    }
}
