/*
 * Builds a fetch request from raw bytes, an edit-side request and a ratio, and building it starts
 * background work at once. Builder.build creates the request, asks ImageProcessor for a task and
 * links the task back to the request. It then wraps the task in LoadCallable and submits it
 * through the TaskSubmitter singleton. The resulting Future is stored in FutureCache under this
 * request's ImageData, which later receives the bitmap or bytes and supplies the cache key.
 */
package app.image.fetch;

import android.graphics.Bitmap;
import app.image.fetch.cache.CacheSettings;
import app.cache.model4.FutureCache;
import app.edit.process.task.ImageData;
import app.edit.process.task.ImageTask;
import app.edit.process.ImageProcessor;
import app.edit.process.task.LoadCallable;

public class ImageRequest {

    public ImageData imageData;
    public boolean cached;

    public app.edit.process.task.ImageRequest request;

    public float ratio;
    public byte[] bytes;

    public ImageRequest(Builder builder) {
        this.imageData = new ImageData();
        this.request = Builder.getRequest(builder);
        this.bytes = Builder.getBytes(builder);
        // Caching is read from CacheSettings once, here, so later changes to that setting don't
        // reach an existing request.
        this.cached = CacheSettings.enabled;
        this.ratio = Builder.getRatio(builder);
    }

    public void setResult(Bitmap result){
        imageData.setBitmap(result);
    }

    public ImageData getImageData(){
        return imageData;
    }

    /**
     * The task is submitted and its Future is put into FutureCache under imageData in the same
     * call, before load returns.
     */
    public void load( LoadCallable task ) {
        FutureCache.getInstance().put(
                imageData,
                TaskSubmitter.getInstance().submit( task )
        );
    }

    public boolean isCached() {
        return cached;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * Returns the bytes given to the builder; setBytes below writes into imageData rather than
     * this field, so the two can differ.
     */
    public byte[] getBytes(){
        return this.bytes;
    }

    public void setBytes(byte[] bytes) {
        imageData.setBytes(bytes);
    }

    /**
     * The key is whatever tag imageData currently carries.
     */
    public String getKey() {
        return imageData.getTag();
    }

    public app.edit.process.task.ImageRequest getRequest() {
        return this.request;
    }

    public static class Builder {

        public float ratio;
        public byte[] bytes;
        public app.edit.process.task.ImageRequest request;

        public static app.edit.process.task.ImageRequest getRequest(Builder builder) {
            return builder.request;
        }

        public static byte[] getBytes(Builder builder) {
            return builder.bytes;
        }

        public static float getRatio(Builder builder) {
            return builder.ratio;
        }

        public Builder setRatio( float ratio ) {
            this.ratio = ratio;
            return this;
        }

        public Builder setBytes(byte[] bytes ) {
            this.bytes = bytes;
            return this;
        }

        public Builder setRequest( app.edit.process.task.ImageRequest request ) {
            this.request = request;
            return this;
        }

        public ImageRequest build() {
            ImageRequest request = new ImageRequest(this);
            ImageTask processor= ImageProcessor.createTask(request);
            // The processor holds the request before it is wrapped and submitted, so the link is
            // in place by the time the executor can run it.
            processor.setRequest(request);
            request.load( new LoadCallable(
                    processor
            ));
            return request;
        }
    }
}
