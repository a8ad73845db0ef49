package app.drawing.layer;

public class StickerConfig {
    public int type;
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float rotation;
    public float scale;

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
    }
}
