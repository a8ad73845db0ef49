/*
 * Holds the parameters of one image load: source and thumbnail URIs, height and max-size values,
 * rotation, mirroring, mode and the download listener. The type defaults to -1 and is derived from
 * mirroring unless the second constructor sets it.
 */
package app.edit.process.task;

import android.net.Uri;

import app.common.lib.camera.render.mode.ImageMode;
import app.image.fetch.DownloadListener;

public class ImageRequest {
    public Uri uri;
    public Uri thumbnailUri;
    public DownloadListener listener;
    public boolean mirrored;
    public int imageId;
    public int heightId;
    public int maxSizeId;
    public int rotation;
    /**
     * -1 marks the type as unset, so getType derives it.
     */
    public int type = -1;
    public ImageMode mode;

    public ImageRequest(int imageId, int heightId, int maxSizeId, Uri uri, Uri thumbnailUri,
                 DownloadListener listener, boolean mirroed, int rotation, ImageMode mode){
        this.imageId = imageId;
        this.heightId = heightId;
        this.maxSizeId = maxSizeId;
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.listener = listener;
        this.mirrored = mirroed;
        this.rotation = rotation;
        this.mode = mode;
    }

    /**
     * An explicit positive type wins; otherwise mirrored gives 2 and unmirrored gives 1, e.g. type
     * 0 and mirrored gives 2.
     */
    public int getType(){
        if(type > 0){
            return type;
        }
        if(isMirrored()){
            return 2;
        }
        return 1;
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public int getImageId() {
        return this.imageId;
    }

    public Uri getThumbnailUri() {
        return this.thumbnailUri;
    }

    public int getMaxSize() {
        return this.maxSizeId;
    }

    public ImageMode getMode() {
        return this.mode;
    }

    public int getRotation() {
        return this.rotation;
    }

    public Uri getUri() {
        return this.uri;
    }

    public int getHeight() {
        return this.heightId;
    }

    public DownloadListener getListener(){
        return this.listener;
    }

    /**
     * Delegates all other fields, then stores the explicit type that getType prefers when it is
     * positive.
     */
    public ImageRequest(int type, int imageId, int heightId, int maxSizeId, Uri uri, Uri thumbnailUri,
                 DownloadListener listener, boolean mirroed, int rotation, ImageMode mode){
        this(imageId, heightId, maxSizeId, uri, thumbnailUri, listener, mirroed, rotation, mode);
        this.type = type;
    }
}
