package app.face.model;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Plays a picked video with the system's player; the source tag and index ride along as extras. */
public final class VideoLauncher {

    public static final String EXTRA_SOURCE = "video_source";
    public static final String EXTRA_INDEX = "video_index";

    private VideoLauncher() {
    }

    public static void play(Context context, String source, String uri) {
        playAt(context, source, uri, 0);
    }

    public static void playAt(Context context, String source, String uri, int index) {
        if (uri == null || uri.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(uri), "video/*");
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_INDEX, index);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
