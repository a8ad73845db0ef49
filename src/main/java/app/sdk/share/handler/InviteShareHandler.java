package app.sdk.share.handler;

import android.content.Intent;

import app.share3.ShareLauncher;

/** Sends an invitation: the request's text goes out as a message to the app the user picks. */
public class InviteShareHandler extends LocalLauncher {

    public InviteShareHandler(ShareLauncher.ShareRequestBuilder builder) {
        super(builder);
    }

    @Override
    public void start() {
        Intent send = buildIntent();
        Intent intent = Intent.createChooser(send, builder.title);
        if (!(builder.context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.context.startActivity(intent);
        notifyResult();
    }
}
