package app.edit.process.task;

import app.image.fetch.ImageRequest;

public class RotateTask extends ImageTask {

    @Override
    public ImageRequest execute(final ImageRequest request) {
        final int height = request.getRequest().getHeight();
        final int width = request.getRequest().getMaxSize();
        if(request.getRequest().getListener() != null)
            request.getRequest().getListener()
                    .onDownload(request.getRequest().getUri().getPath(),
                            request.getRequest().getThumbnailUri().getPath(),
                            request.getKey(),
                            request.getRequest().getRotation(), width, height);
        return null;
    }
}
