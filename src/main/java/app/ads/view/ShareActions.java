package app.ads.view;

import android.content.Context;
import android.os.Handler;
import android.os.Parcelable;

/**
 * What the picker can do with a chosen item: share it, open it, describe it, edit its text.
 */
public interface ShareActions extends Parcelable {
    public void openCamera(Context context);
    public void shareRemote(Context context, String url);
    public void showImageInfo(Context context, String path);
    public void shareFile(Context context, String filePath, Handler handler);
    public void setSuccessTitle(Context context, String text);
    public void editText(Context context, String path, Handler handler);
    public void showOptions(Context context, String filePath);
    public void notifyShare(Context context, String path, String format, int action);
}
