package app.ads.view;

import android.content.Context;

import java.util.Date;

/** A video of the device's media store. */
public class MediaItem2 {
    public final Context context;
    public long id;
    public String name;
    public String path;
    public String bucketName;
    public Date date;
    public long fileSize;
    public String mimeType;
    public int width;
    public int height;
    public long size;
    public long offset;

    public MediaItem2(Context context) {
        this.context = context;
    }

    public final long getId() { return id; }
    public final void setId(long id) { this.id = id; }
    public final String getName() { return name; }
    public final void setName(String name) { this.name = name; }
    public final String getPath() { return path; }
    public final void setPath(String path) { this.path = path; }
    public final String getBucketName() { return bucketName; }
    public final void setBucketName(String bucketName) { this.bucketName = bucketName; }
    public final Date getDate() { return date; }
    public final void setDate(Date date) { this.date = date; }
    public final long getFileSize() { return fileSize; }
    public final void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public final String getMimeType() { return mimeType; }
    public final void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public final int getWidth() { return width; }
    public final void setWidth(int width) { this.width = width; }
    public final int getHeight() { return height; }
    public final void setHeight(int height) { this.height = height; }
    /** The duration, as the media store gives it. */
    public final long getSize() { return size; }
    public final void setSize(long size) { this.size = size; }
    public final long getOffset() { return offset; }
    public final void setOffset(long offset) { this.offset = offset; }
}
