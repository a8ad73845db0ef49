package app.ads.view;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;

public interface ShareActions extends Parcelable {
    public void openCamera(Context context);

    public void openLink(Context context, String linkUrl);

    public void shareAudio(Context context, String audio);

    public void shareFile(Context context, String filePath, Handler handler);

    public void shareText(Context context, String message);

    public void shareToApp(Context context, String oneItem, Handler handler);

    public void shareVideo(Context context, String video);

    public void sendMessage(Context context, String message, String message_version, int localmessage_ID);

}
