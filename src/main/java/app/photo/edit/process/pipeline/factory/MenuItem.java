package app.photo.edit.process.pipeline.factory;

import app.edit.process.task.CreateImagePainter;
import app.edit.process.task.CropTask;
import app.edit.process.task.ImageTask;
import app.edit.process.task.RotateTask;

/** Builds the task for a request's type: 2 (mirrored) paints the flipped picture, 3 (a saved file) hands on its paths, others crop. */
public class MenuItem {

    public final int type;

    public MenuItem(int type) {
        this.type = type;
    }

    public static MenuItem create(int type) {
        return new MenuItem(type);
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
