package org.n.share.sms.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.share3.ShareLauncher;

/**
 * The trampoline of the in-app share/invite: it sends the launcher's text (and image) to the share
 * target of the launcher's type, hands the result back to the launcher and closes.
 */
public class FBShareActivity extends Activity {
    public static final int REQUEST_SHARE = 0x5a1e;
    public static ShareLauncher launcher;

    public static void setLauncher(ShareLauncher shareLauncher) {
        launcher = shareLauncher;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FBShareActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareLauncher current = launcher;
        if (current == null || current.builder == null) {
            finish();
            return;
        }
        ShareLauncher.ShareRequestBuilder request = current.builder;
        Intent send = new Intent(Intent.ACTION_SEND);
        if (request.uri != null) {
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, request.uri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            send.setType("text/plain");
        }
        if (request.text != null) send.putExtra(Intent.EXTRA_TEXT, request.text);
        if (request.subtitle != null) send.putExtra(Intent.EXTRA_SUBJECT, request.subtitle);
        if (request.type != null && !request.type.isEmpty()) send.setPackage(request.type);
        try {
            startActivityForResult(send, REQUEST_SHARE);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareLauncher current = launcher;
        if (current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
        launcher = null;
        finish();
    }
}
