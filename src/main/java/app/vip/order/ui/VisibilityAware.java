package app.vip.order.ui;

public interface VisibilityAware {

    // Default no-op visibility hooks.
    public final class VisibilityHooks {

        public static void notifyDeactivate(VisibilityAware aware) {
        }

        public static void notifyPreActivate(VisibilityAware aware) {
        }


        public static void notifyVisibleAgain(VisibilityAware aware) {
        }

        public static void notifyFirstVisible(VisibilityAware aware) {
        }
    }
}
