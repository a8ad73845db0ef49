package app.sdk.share.handler;

import android.content.Context;
import android.content.Intent;

import app.share3.ShareLauncher;

/** Carries out one share request of ShareLauncher; the launcher hands it the activity results. */
public abstract class ShareHandler {
    public final ShareLauncher.ShareRequestBuilder builder;

    public ShareHandler(ShareLauncher.ShareRequestBuilder builder) {
        this.builder = builder;
    }

    /** Starts the share. */
    public abstract void start();

    /** The share screen has closed: the request's callback is told. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        notifyResult();
    }

    protected final void notifyResult() {
        if (builder != null && builder.callback != null && builder.context != null) {
            Context app = builder.context.getApplicationContext();
            builder.callback.onResult(app != null ? app : builder.context, builder.type);
        }
    }
}
