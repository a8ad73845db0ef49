package app.profit.core.listener;

import app.cache.presenter.ResultCallback;
import app.cache5.ProfitState;

/** A listener of the user's benefits; registered where result callbacks are taken. */
public interface ProfitListener extends ResultCallback {
    void onProfitChanged(ProfitState profit);

    @Override
    default void onResult(ProfitState result) {
        onProfitChanged(result);
    }
}
