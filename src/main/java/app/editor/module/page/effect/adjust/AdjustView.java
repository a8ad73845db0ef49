package app.editor.module.page.effect.adjust;

import app.render.adjust.model.AdjustModel;

/**
 * What the rotation-wheel adjust page (FilterDialog) drives: the value is moved by the wheel, the
 * page listens to its changes, and save / reset / confirm / close act on it.
 */
public interface AdjustView {
    void adjustBy(float delta);

    void onAdjustStart();

    void onAdjustEnd();

    void setValueListener(AdjustModel.OnValueChangeListener listener);

    void save();

    void reset();

    void confirm();

    void close();
}
