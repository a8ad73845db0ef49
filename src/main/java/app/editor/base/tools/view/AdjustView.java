package app.editor.base.tools.view;

/**
 * The drawing view of the editor's brush tools; its mode says what the brush panel is adjusting.
 */
public class AdjustView {

    /** What the brush panel's tab adjusts: the colour or the size of the stroke. */
    public enum Mode {
        COLOR,
        SIZE
    }
}
