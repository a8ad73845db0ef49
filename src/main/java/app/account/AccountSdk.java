package app.account;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import app.login.core.ActivityResultHandler;
import app.login.core.FailureListener;
import app.login.core.ResultCallback;

/**
 * The account sign-in set-up: built once at start (newBuilder(...).start()) with its config, the
 * failure listener and callbacks; the sign-in code then asks it for the helper that reports errors,
 * the messenger that shows notices and the server it talks to.
 */
public final class AccountSdk {
    private static volatile AccountSdk instance;

    public final Context context;
    public final Object config;
    public final FailureListener failureListener;
    public final ResultCallback resultCallback;
    public final ActivityResultHandler callback;
    public final boolean debug;
    public final ServerInfo serverInfo;
    public final Helper helper = new Helper();
    public final Messenger messenger = new Messenger();

    private AccountSdk(Builder builder) {
        this.context = builder.context;
        this.config = builder.config;
        this.failureListener = builder.failureListener;
        this.resultCallback = builder.resultCallback;
        this.callback = builder.callback;
        this.debug = builder.debug;
        this.serverInfo = builder.serverInfo != null ? builder.serverInfo : new ServerInfo("", "");
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** The started set-up, or null before start(). */
    public static AccountSdk getInstance() {
        return instance;
    }

    /** The started set-up as config: enabled once started. */
    public static AccountSdk getConfig() {
        AccountSdk sdk = instance;
        return sdk != null ? sdk : new Builder(null).build();
    }

    public static Helper getHelper() {
        AccountSdk sdk = instance;
        return sdk != null ? sdk.helper : null;
    }

    public static Messenger getMessenger() {
        AccountSdk sdk = instance;
        return sdk != null ? sdk.messenger : new Messenger();
    }

    public static ServerInfo getServerInfo() {
        AccountSdk sdk = instance;
        return sdk != null ? sdk.serverInfo : new ServerInfo("", "");
    }

    /** Whether the account features may be used: once the set-up is started. */
    public static boolean isAllowed() {
        return instance != null;
    }

    public boolean isEnabled() {
        return instance == this;
    }

    /** Reports the sign-in errors to the failure listener and logs the events. */
    public final class Helper {
        public void onError(Context ctx, int code, String message) {
            if (failureListener != null) {
                failureListener.onFailure(ctx != null ? ctx : context, code, message);
            }
        }

        public void handleError(Context ctx, int code, String message) {
            onError(ctx, code, message);
        }

        public void log(int eventId, Bundle data) {
            if (debug) {
                Log.d("AccountSdk", eventId + " " + data);
            }
        }
    }

    /** Shows the account notices to the user. */
    public static final class Messenger {
        public void show(Context context, int code, String message) {
            if (context != null && message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** The account server: its url and host. */
    public static final class ServerInfo {
        public final String url;
        public final String host;

        public ServerInfo(String url, String host) {
            this.url = url;
            this.host = host;
        }

        public String getUrl() {
            return url;
        }

        public String getHost() {
            return host;
        }
    }

    /** Collects the set-up; start() makes it the one in use. */
    public static final class Builder {
        public final Context context;
        public Object config;
        public FailureListener failureListener;
        public ResultCallback resultCallback;
        public ActivityResultHandler callback;
        public ServerInfo serverInfo;
        public boolean debug;

        public Builder(Context context) {
            this.context = context != null ? context.getApplicationContext() : null;
        }

        public Builder setConfig(Object config) {
            this.config = config;
            return this;
        }

        public Builder setFailureListener(FailureListener listener) {
            this.failureListener = listener;
            return this;
        }

        public Builder setResultCallback(ResultCallback callback) {
            this.resultCallback = callback;
            return this;
        }

        public Builder setCallback(ActivityResultHandler callback) {
            this.callback = callback;
            return this;
        }

        public Builder setServerInfo(ServerInfo serverInfo) {
            this.serverInfo = serverInfo;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AccountSdk build() {
            return new AccountSdk(this);
        }

        public AccountSdk start() {
            AccountSdk sdk = build();
            instance = sdk;
            return sdk;
        }
    }
}
