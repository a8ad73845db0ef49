/*
 * Closable listener contract for a strength-driven adjustment with start, reset, apply and release
 * steps, and an AdjustCallback.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.ClosableListener;
import app.common.adjust.callback.events.AdjustCallback;

public interface AdjustView extends ClosableListener {

    void start();

    void reset();

    void setStrength(float strength);

    void apply();

    void setCallback(AdjustCallback callback);

    void release();
}
