package app.cache.presenter;

import app.cache5.ProfitState;

public interface ResultCallback {
    void onResult(ProfitState result);
}
