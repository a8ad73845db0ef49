package app.photo.edit.process.pipeline.factory;

import app.edit.process.task.CreateImagePainter;
import app.edit.process.task.CropTask;
import app.edit.process.task.ImageTask;
import app.edit.process.task.RotateTask;

/** Builds the task for a request's type: 2 (mirrored) paints the flipped picture, 3 (a saved file) hands on its paths, others crop. */
public class ImageTaskFactory {

    public final int type;

    public ImageTaskFactory(int type) {
        this.type = type;
    }

    public static ImageTaskFactory create(int type) {
        return new ImageTaskFactory(type);
    }

    public ImageTask build() {
        switch (type) {
            case 2:
                return new CreateImagePainter();
            case 3:
                return new RotateTask();
            default:
                return new CropTask();
        }
    }
}
