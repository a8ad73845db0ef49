package effect.listener;

import app.filter.model.FilterParams;

/** What the camera's adjust panel (camera.filter.ui.FilterPanel) reports to: the params it edits, a value changed, apply, close. */
public interface FilterListener {
    FilterParams getParams();

    void onParamsChanged(FilterParams params);

    void onApply();

    void close();

    void refresh();
}
