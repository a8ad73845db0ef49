package app.camera.editor.res;

import com.bxxjandroid.cameraaccts.R;

/** Colour resources of the editor views. */
public final class EditorColors {
    public static final int success_stroke_color = R.color.success_stroke_color;

    private EditorColors() {
    }
}
