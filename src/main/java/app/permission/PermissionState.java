package app.permission;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionState {

    public static int state;
    /** The permission screen's result, for whoever observes it. */
    public static final androidx.lifecycle.MutableLiveData<Integer> value = new androidx.lifecycle.MutableLiveData<>();

    public static final StateAccessor companion = new StateAccessor(null);

    public static final int getState() {
        return state;
    }

    public static final void setState(int value) {
        state = value;
    }

    public static final void update(boolean enabled) {}

    public static final class StateAccessor {

        public StateAccessor() {}

        public final int getState() {
            return PermissionState.getState();
        }

        public final void update(boolean enabled) {
            PermissionState.update(enabled);
        }

        public final void setState(int value) {
            PermissionState.setState(value);
        }

        public StateAccessor(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final PermissionState instance = new PermissionState();

    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
