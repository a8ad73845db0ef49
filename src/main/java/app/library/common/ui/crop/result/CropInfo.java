package app.library.common.ui.crop.result;

import android.graphics.RectF;

import java.io.Serializable;

/** The result of a crop: the crop rect in the source picture, its rotation and aspect ratio. */
public class CropInfo implements Serializable {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public int rotation;
    public float ratio;

    public RectF toRect() {
        return new RectF(left, top, right, bottom);
    }
}
