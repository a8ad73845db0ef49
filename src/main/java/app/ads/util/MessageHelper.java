package app.ads.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.library.common.ui.request.RequestInfo;
import snow.PhotoPreviewActivity3;

/** Shows a picked photo, and shares a saved one. */
public final class MessageHelper {
    private MessageHelper() {
    }

    /** Shows the picked photo (its path) full screen. */
    public static void show(Context context, RequestInfo details, String path) {
        Intent intent = new Intent(context, PhotoPreviewActivity3.class);
        intent.putExtra(PhotoPreviewActivity3.EXTRA_PATH, path);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Offers the saved image at path to the apps that take it, with the link as its text. */
    public static void sendAlert(Activity activity, int action, String path, String link, String format) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(format != null && !format.isEmpty() ? format : "image/*");
        send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        if (link != null && !link.isEmpty()) {
            send.putExtra(Intent.EXTRA_TEXT, link);
        }
        activity.startActivity(Intent.createChooser(send, null));
    }
}
