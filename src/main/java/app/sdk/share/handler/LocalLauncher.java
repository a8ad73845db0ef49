package app.sdk.share.handler;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.share3.ShareLauncher;

/**
 * Shares through the system: the request's text (and image) go to the app named by its type, or,
 * with no type, to the app the user picks.
 */
public class LocalLauncher extends ShareHandler {

    public LocalLauncher(ShareLauncher.ShareRequestBuilder builder) {
        super(builder);
    }

    /** The send intent of the request. */
    protected Intent buildIntent() {
        Intent send = new Intent(Intent.ACTION_SEND);
        if (builder.uri != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, builder.uri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        send.putExtra(Intent.EXTRA_TEXT, builder.buildDescription());
        if (!TextUtils.isEmpty(builder.title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, builder.title);
        }
        return send;
    }

    @Override
    public void start() {
        Intent send = buildIntent();
        Intent intent;
        if (TextUtils.isEmpty(builder.type)) {
            intent = Intent.createChooser(send, builder.title);
        } else {
            send.setPackage(builder.type);
            intent = send;
        }
        if (!(builder.context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        builder.context.startActivity(intent);
        notifyResult();
    }
}
