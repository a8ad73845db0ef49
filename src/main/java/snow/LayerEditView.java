package snow;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The sticker container's edit-mode canvas: the sticker canvas with the copy icon in place of the
 * add icon, and a plain background colour behind the picture.
 */
public class LayerEditView extends StickerCanvasView {
    public boolean copyIconEnable = true;
    public boolean ready;

    public LayerEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayerEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCopyIconEnable(boolean enable) {
        copyIconEnable = enable;
        setAddOneEnable(enable);
    }

    /** The background colour as r, g, b, a in 0..1. */
    public void setGLBackgroundColor(float[] color) {
        if (color == null || color.length < 3) {
            return;
        }
        float alpha = color.length > 3 ? color[3] : 1f;
        setBackgroundColor(Color.argb(Math.round(alpha * 255), Math.round(color[0] * 255),
                Math.round(color[1] * 255), Math.round(color[2] * 255)));
    }

    /** Marks the view ready for the edit session. */
    public void initialized() {
        ready = true;
        refreshView();
    }
}
