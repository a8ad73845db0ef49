package app.canvas.layer;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;

import com.bramerel.edit.free.CameraApp;

import app.cache.image.DisplayUtil;

public class PathData {
    public Matrix matrix;
    public Path path;

    public PointList adSwitch;

    public int width;
    public int height;

    public static int minSize = 20;
    public static int maxSize = 100;
    public static int sizeRange = maxSize - minSize;

    public PathData(int width, int height, Matrix matrix) {
        this.path = new Path();
        this.width = width;
        this.height = height;
        this.matrix = new Matrix(matrix);
        this.adSwitch = new PointList();
    }

    public static int getMaxSize() {
        int w = DisplayUtil.getScreenWidth(CameraApp.getGlobalContext());
        int result = (int) (w * 0.19f);

        if (w > 720) {
            int max = DisplayUtil.dpToPx(CameraApp.getGlobalContext(), 50);

            if (result > max) result = max;
        }

        return result;
    }


    public static void updateSizes(Context c) {
        float w = DisplayUtil.getScreenWidth(c);
        minSize = (int) (w * 0.025f);
        maxSize = (int) (w * 0.13f);

        if (maxSize > DisplayUtil.dpToPx(c,40)) {
            maxSize = DisplayUtil.dpToPx(c, 40);
        }

        sizeRange = maxSize - minSize;
    }

    public PathData copy() {
        PathData pathData = new PathData(width, height, matrix);
        pathData.path.addPath(path);
        pathData.adSwitch.copyFrom(adSwitch);
        return pathData;
    }

    public void set(PathData other) {
        this.path.reset();
        this.path.addPath(other.path);
        this.width = other.width;
        this.height = other.height;
        this.matrix.set(other.matrix);
        this.adSwitch.copyFrom(other.adSwitch);
    }
}
