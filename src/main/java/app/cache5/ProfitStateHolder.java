package app.cache5;

import java.util.ArrayList;
import java.util.List;

import app.cache.presenter.ResultCallback;

/** Holds the user's benefit state and tells the listeners when it changes. */
public final class ProfitStateHolder {
    public static final ProfitStateHolder instance = new ProfitStateHolder();

    public ProfitState store = new ProfitState();
    public final List<ResultCallback> listeners = new ArrayList<>();

    private ProfitStateHolder() {
    }

    public final ProfitState getStore() {
        return store;
    }

    public final void setStore(ProfitState state) {
        this.store = state;
        for (ResultCallback listener : new ArrayList<>(listeners)) {
            listener.onResult(state);
        }
    }

    public final void clear() {
        setStore(new ProfitState());
    }

    public final void addListener(ResultCallback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(ResultCallback listener) {
        listeners.remove(listener);
    }
}
