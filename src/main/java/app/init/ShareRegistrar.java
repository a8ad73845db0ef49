package app.init;

import android.content.Context;

import app.analytics.events.ShareApiImpl;
import app.login2.LoginManager;

public final class ShareRegistrar {
    public static final ShareRegistrar INSTANCE = new ShareRegistrar();

    public void register(Context context) {
        LoginManager.INSTANCE.register(context, new ShareApiImpl());
    }
}
