package app.ads.callbacks;

/** A rectangle in image pixels (a detected region's bounds), with the url of its crop once made. */
public class CropRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public String url;

    public CropRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int left() {
        return left;
    }

    public int top() {
        return top;
    }

    public int right() {
        return right;
    }

    public int bottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    /** The horizontal start and end of the rectangle. */
    public int getStart() {
        return left;
    }

    public int getEnd() {
        return right;
    }

    /** The rectangle as "left,top,right,bottom". */
    public String getKey() {
        return left + "," + top + "," + right + "," + bottom;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CropRect)) return false;
        CropRect that = (CropRect) o;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return getKey();
    }
}
