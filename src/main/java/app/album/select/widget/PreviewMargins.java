package app.album.select.widget;

final public class PreviewMargins {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float gap;

    public PreviewMargins(float left, float top, float right, float bottom, int gap, float s) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.gap = gap;
    }

    public final float getLeft() {
        return left;
    }

    public final float getTop() {
        return top;
    }

    public final float getRight() {
        return right;
    }

    public final float getBottom() {
        return bottom;
    }

    public final float getGap() {
        return gap;
    }
}
