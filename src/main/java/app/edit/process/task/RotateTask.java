package app.edit.process.task;

import app.image.fetch.ImageRequest;

public class RotateTask extends ImageTask {

    @Override
    public ImageRequest execute(final ImageRequest request) {
        final int height = request.getOptions().getHeight();
        final int width = request.getOptions().getWidth();
        request.getOptions().getLoader()
                .load(request.getOptions().getOutput().getPath(),
                        request.getOptions().getSource().getPath(),
                        request.getWidth(),
                        request.getOptions().getCallback(), width, height);
        return null;
    }
}
