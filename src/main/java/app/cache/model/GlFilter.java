package app.cache.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

public interface GlFilter{

    String toFileName(Bitmap bitmap);

    String saveBitmap(Bitmap bitmap);

    String toHash(Bitmap bitmap);

    void share(Context context, String url, int type, String title, String content);

    void pick(Activity activity, int requestCode);

    void report(Context context, String url, int type, String title, String content, String extra);
}
