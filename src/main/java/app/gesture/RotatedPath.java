package app.gesture;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A path stored for one rotation, which can be returned rotated around its pivot for another rotation.
 */
public class RotatedPath implements RotatablePath {
    public RenderHolder.PageInfo2 pageInfo;
    public RenderHolder.CountingInput countingInput;
    public float scale;
    public Path path;
    public Matrix matrix = new Matrix();
    /*
     * The rotation for which this path is correctly displayed.
     */
    public int rotation = 0;
    //pivot for the rotation.
    public float pivotX, pivotY;
    public SegmentData exception;

    public static RotatedPath create(RenderHolder.PageInfo2 pageInfo2, RenderHolder.CountingInput countingInput, float scale, SegmentData exception, Path path, int rotation, float pivotX, float pivotY) {
        RotatedPath rotatedPath = new RotatedPath();
        rotatedPath.pageInfo = pageInfo2;
        rotatedPath.countingInput = countingInput;
        rotatedPath.scale = scale;
        rotatedPath.exception = exception;
        rotatedPath.path = path;
        rotatedPath.rotation = rotation;
        rotatedPath.pivotX = pivotX;
        rotatedPath.pivotY = pivotY;
        return rotatedPath;
    }

    public Matrix getMatrix(int rotation) {
        return matrix == null ? null : matrix;
    }

    public Path getPath(int rotation) {
        int rotationDiff = rotation - this.rotation;

        if (rotationDiff == 0) {
            return path;
        } else {
            Path rotatedPath = new Path(path);
            Matrix rotationMatrix = new Matrix();

            //look for the correct pivot point, which is dependent on the rotation before.
            float centerX = this.rotation == 90 || this.rotation == 270 ? pivotY : pivotX;
            float centerY = this.rotation == 90 || this.rotation == 270 ? pivotX : pivotY;
            rotationMatrix.setRotate(rotationDiff, centerX, centerY);

            //if we rotate by ±90° or ±270° we need an additional translation. This is the short way to do this.
            if (Math.abs(rotationDiff) == 90 || Math.abs(rotationDiff) == 270) {
                rotationMatrix.postTranslate(centerY - centerX, -(centerY - centerX));
            }

            //at the end, transform the copy; the stored path stays unchanged.
            rotatedPath.transform(rotationMatrix);
            return rotatedPath;
        }
    }
}
