package app.core.main.feature;

/** Whether the page's delegate (the editing session) is ready. */
public final class DelegateState {

    public static final DelegateState instance = new DelegateState();

    private Boolean delegateReady = Boolean.FALSE;

    private DelegateState() {
    }

    public Boolean isDelegateReady() {
        return delegateReady;
    }

    public void setDelegateReady(boolean ready) {
        delegateReady = ready;
    }
}
