package app.render.gl.geom.util;

public final class AppConfig {

    public float x;
    public float y;

    public final void setX(float f) {
        this.x = f;
    }

    public final void setY(float f) {
        this.y = f;
    }

    public AppConfig(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    /**
     * add and scale return new points and leave the receiver unchanged. Only the setters mutate.
     */
    public final AppConfig add(AppConfig other) {
        return new AppConfig(this.x + other.x, this.y + other.y);
    }

    public final AppConfig scale(float scale) {
        return new AppConfig(this.x * scale, this.y * scale);
    }

    // Maps a screen point to the [-1, 1] range with the y axis pointing up.
    public final AppConfig normalize(float f, float f2) {
        // On a 1080x1920 screen, (540, 0) maps to (0, 1). A zero width or height produces infinity
        // or NaN.
        return new AppConfig(((this.x / f) - 0.5f) * 2.0f, -(((this.y / f2) - 0.5f) * 2.0f));
    }

    public final AppConfig toScreen(float f, float f2) {
        // This is the inverse of normalize. On 1080x1920, (0, 1) maps back to (540, 0).
        return new AppConfig((0.5f + (this.x * 0.5f)) * f, (0.5f - (this.y * 0.5f)) * f2);
    }

    public String toString() {
        return "(" + this.x + "," + this.y + ")";
    }
}
