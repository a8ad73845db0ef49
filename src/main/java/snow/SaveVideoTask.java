package snow;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.download2.FileDownloader;
import app.face.model.VideoItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The video result page's save work (run on the IO dispatcher): copies the item's video (a file, or its URL
 * downloaded) into the gallery's Movies folder, then has the page show the saved or failed state.
 */
public final class SaveVideoTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoItem item;
    public final VideoResultActivity activity;
    public int label;

    public SaveVideoTask(VideoItem item, VideoResultActivity activity, Continuation<? super SaveVideoTask> completion) {
        super(2, (Continuation) completion);
        this.item = item;
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure($result);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure($result);
        boolean saved = saveToGallery(activity.getApplicationContext(), item.getVideoUrl());
        this.label = 1;
        Object shown = saved ? activity.showSaveDoneSuspend(this) : activity.showSaveErrorSuspend(this);
        return shown == coroutineSuspended ? coroutineSuspended : Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveVideoTask(item, activity, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SaveVideoTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** Copies the video at source (a path, file: or http(s) URL) into Movies; false when it can't be read or written. */
    public static boolean saveToGallery(Context context, String source) {
        if (source == null || source.length() == 0) {
            return false;
        }
        String name = "video_" + System.currentTimeMillis() + ".mp4";
        Response response = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                response = FileDownloader.client.newCall(new Request.Builder().url(source).build()).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    return false;
                }
                in = response.body().byteStream();
            } else {
                String path = source.startsWith("file://") ? Uri.parse(source).getPath() : source;
                in = new FileInputStream(path);
            }
            File file = null;
            Uri uri = null;
            ContentResolver resolver = context.getContentResolver();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                out = uri == null ? null : resolver.openOutputStream(uri);
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                if (!dir.exists() && !dir.mkdirs()) {
                    return false;
                }
                file = new File(dir, name);
                out = new FileOutputStream(file);
            }
            if (out == null) {
                return false;
            }
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
            if (file != null) {
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"video/mp4"}, null);
            }
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
            if (response != null) {
                response.close();
            }
        }
    }
}
