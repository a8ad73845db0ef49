package app.edit.process.task;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

import app.photo.edit.session.SessionInfo;

public class ImageData {

    public WeakReference<byte[]> bytesRef;
    public ImageTaskDecoder listener;

    public ImageData() {
        SessionInfo.lastTag = tag = System.currentTimeMillis() + "";
    }

    public String tag;

    public void setListener(final ImageTaskDecoder listener) {
        this.listener = listener;
    }

    public void setBytes(final byte[] bytes) {
        this.bytesRef = new WeakReference<>(bytes);
    }

    public ImageTaskDecoder getListener() {
        return listener;
    }

    /** The listener is what decodes the bytes and names the filters. */
    public ImageTaskDecoder getProcessor() {
        return listener;
    }

    public byte[] getBytes() {
        if (bytesRef != null)
            return bytesRef.get();
        return null;
    }

    public String getTag() {
        return tag;
    }

    public void setBitmap(final Bitmap bitmap) {
        new WeakReference<>(bitmap);
    }
}
