package app.ads.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.concurrent.ExecutionException;

public interface BlurEngine {
    Bitmap blur(Context context, Bitmap bitmap, int radius);

    Bitmap load(Context context, String url) throws InterruptedException, ExecutionException;
}
