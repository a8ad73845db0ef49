package app.core.base.common.edit.presenter;

import app.filter.transform.Point2;

/** What the tone-curve page reports to: its curve loaded, a point moved, closed, applied. */
public interface ToneCurvePresenter {
    void load();

    void onItemSelected(int index, Point2[] points);

    void close();

    void apply();
}
