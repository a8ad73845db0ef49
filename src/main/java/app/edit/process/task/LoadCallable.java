/*
 * Runs an image task on an executor and returns its request's image data, or null when the task or
 * its request is missing.
 */
package app.edit.process.task;

import java.util.concurrent.Callable;

import app.image.fetch.ImageRequest;

public class LoadCallable implements Callable<ImageData> {
    public ImageTask callback;

    public LoadCallable(final ImageTask callback) {
        this.callback = callback;
    }

    @Override
    public ImageData call() throws Exception {
        if(this.callback != null) {
            // Processing must finish before the request is read.
            this.callback.process();
        } else {
            return null;
        }
        ImageRequest loader = this.callback.getRequest();
        if(loader == null){
            return null;
        }
        return loader.getImageData();
    }
}
