package app.permission;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionState {

    public static int state;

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
}
