package async;

import android.graphics.Bitmap;

import bolts.Continuation;

/** Continuation of a task that loaded a bitmap. */
public interface TaskCallback extends Continuation<Bitmap, Void> {
}
