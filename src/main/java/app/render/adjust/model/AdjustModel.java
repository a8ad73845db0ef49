package app.render.adjust.model;

/**
 * An adjustable value of the editor; its listener hears each change, the applied value and the end.
 */
public class AdjustModel {

    public interface OnValueChangeListener {
        void onValueChanged(float value);

        void onValueApplied(float value);

        void onFinish();
    }
}
