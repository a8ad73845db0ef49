package app.camera.focus;

/**
 * The range of an adjustment's seek bar: it runs from startX to peakX, its top (which the seek bar
 * reads as its end), pivotX is the neutral point and endX the current value; with its type (which
 * adjustment) and drawing scale/alpha.
 */
public class Region2 {
    public int type;
    public float startX;
    public float endX;
    public float peakX;
    public float pivotX;
    public float startY;
    public float endY;
    public float scale = 1f;
    public float alpha = 1f;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getEndX() {
        return peakX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getPeakX() {
        return peakX;
    }

    public void setPeakX(float peakX) {
        this.peakX = peakX;
    }

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    /** The current value. */
    public float getValue() {
        return endX;
    }
}
