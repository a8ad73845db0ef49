package app.edit.process;

import android.util.Log;

import app.ads.util.StringKeys;
import app.image.fetch.ImageRequest;
import app.photo.edit.process.pipeline.factory.ImageTaskFactory;
import app.edit.process.task.ImageTask;

public class ImageProcessor {

    public static boolean debug;
    
    public static ImageTask createTask(final ImageRequest request) {
        if(request == null || request.getRequest() == null)
            return ImageTaskFactory.create(1).build();
        if(debug) Log.d(StringKeys.getTag(""), StringKeys.getTag("") + request.getRequest().getType());
        return ImageTaskFactory.create(request.getRequest().getType()).build();
    }
    
}
