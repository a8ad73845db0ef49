package app.core.ui.decor.model.data.border;

import android.graphics.Bitmap;

/**
 * A picture frame (snow.ImageFrameView): its type, its image (a file, or a bitmap already decoded) and, for the
 * four sides in the order left, top, right, bottom, the border width, the corner slice and the edge tile length.
 */
public class PictureFrame {
    private final int type;
    private final String path;
    private final int[] border;
    private final int[] slice;
    private final int[] offset;
    private Bitmap bitmap;

    public PictureFrame(int type, String path, int[] border, int[] slice, int[] offset) {
        this.type = type;
        this.path = path;
        this.border = border;
        this.slice = slice;
        this.offset = offset;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public int[] getBorder() {
        return border;
    }

    public int[] getSlice() {
        return slice;
    }

    public int[] getOffset() {
        return offset;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
