package app.cache.image;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import app.cache.shape.CropHandle;

public class GeometryUtils {

    public static boolean isNearVerticalEdge(float sx, float sy,
                                             float edgeX, float minY,
                                             float maxY, float threshold) {
        return Math.abs(sx - edgeX) <= threshold && sy > minY && sy < maxY;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static void computeOffset(@NonNull CropHandle handle,
                                     float sx, float sy,
                                     float left, float top,
                                     float right, float bottom,
                                     @NonNull PointF offset) {
        float ox = 0f, oy = 0f;
        switch (handle) {
            case TOP_LEFT:
                ox = left - sx;
                oy = top - sy;
                break;
            case TOP_RIGHT:
                ox = right - sx;
                oy = top - sy;
                break;
            case BOTTOM_LEFT:
                ox = left - sx;
                oy = bottom - sy;
                break;
            case BOTTOM_RIGHT:
                ox = right - sx;
                oy = bottom - sy;
                break;
            case LEFT:
                ox = left - sx;
                break;
            case TOP:
                oy = top - sy;
                break;
            case RIGHT:
                ox = right - sx;
                break;
            case BOTTOM:
                oy = bottom - sy;
                break;
            case CENTER:
                float cx = (left + right) / 2f;
                float cy = (top + bottom) / 2f;
                ox = cx - sx;
                oy = cy - sy;
                break;
        }
        offset.x = ox;
        offset.y = oy;
    }

    // Picks the handle under the point: nearest corner first, then edges, then the inside.
    public static CropHandle hitTest(float sx, float sy,
                                     float left, float top,
                                     float right, float bottom,
                                     float threshold) {
        float bestDist = Float.POSITIVE_INFINITY;
        CropHandle handle = null;

        float d = distance(sx, sy, left, top);
        if (d < bestDist) {
            bestDist = d;
            handle = CropHandle.TOP_LEFT;
        }

        d = distance(sx, sy, right, top);
        if (d < bestDist) {
            bestDist = d;
            handle = CropHandle.TOP_RIGHT;
        }

        d = distance(sx, sy, left, bottom);
        if (d < bestDist) {
            bestDist = d;
            handle = CropHandle.BOTTOM_LEFT;
        }

        d = distance(sx, sy, right, bottom);
        if (d < bestDist) {
            bestDist = d;
            handle = CropHandle.BOTTOM_RIGHT;
        }

        if (bestDist <= threshold) {
            return handle;
        }

        if (isNearHorizontalEdge(sx, sy, left, right, top, threshold)) {
            return CropHandle.TOP;
        }
        if (isNearHorizontalEdge(sx, sy, left, right, bottom, threshold)) {
            return CropHandle.BOTTOM;
        }
        if (isNearVerticalEdge(sx, sy, left, top, bottom, threshold)) {
            return CropHandle.LEFT;
        }
        if (isNearVerticalEdge(sx, sy, right, top, bottom, threshold)) {
            return CropHandle.RIGHT;
        }
        if (isInsideRect(sx, sy, left, top, right, bottom)) {
            return CropHandle.CENTER;
        }
        return null;
    }

    public static boolean isNearHorizontalEdge(float sx, float sy,
                                               float left, float right,
                                               float edgeY, float threshold) {
        return sx > left && sx < right && Math.abs(sy - edgeY) <= threshold;
    }

    public static boolean isInsideRect(float sx, float sy,
                                       float left, float top,
                                       float right, float bottom) {
        return sx >= left && sx <= right && sy >= top && sy <= bottom;
    }
}
