package app.media.bitmap.saver;

import android.content.Context;

public class ContextHolder2 {
    public static Context context;

    public static void setContext(Context context) {
        ContextHolder2.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
