/*
 * Closable listener contract for FilterParams access, with integer progress and opacity setters
 * and apply, reset, cancel and commit operations.
 */
package app.menu.home.editor.effect.listener;

import app.ui.tree.listener.ClosableListener;
import app.filter.model.FilterParams;

public interface FilterParamsListener extends ClosableListener {

    FilterParams getParams();

    void setProgress(int progress);

    void setParams(FilterParams params);

    void apply();

    void reset();

    void cancel();

    void setOpacity(int opacity);

    void commit();
}
