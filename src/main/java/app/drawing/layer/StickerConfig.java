package app.drawing.layer;

public class StickerConfig {
    public int type;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float rotation;
    public float scale;
    /** The snap the layer being moved stands in (0: none) and the guide lines' place. */
    public int state;
    public float centerX;
    public float centerY;

    public StickerConfig() {
        this.type = 0;
        this.left = -1.0F;
        this.top = -1.0F;
        this.right = -1.0F;
        this.bottom = -1.0F;
        this.rotation = -1.0F;
        this.scale = -1.0F;
    }

    public void reset() {
        this.type = 0;
        this.left = -1.0F;
        this.top = -1.0F;
        this.right = -1.0F;
        this.bottom = -1.0F;
        this.rotation = -1.0F;
        this.scale = -1.0F;
        this.state = 0;
    }
}
