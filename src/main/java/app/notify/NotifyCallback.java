package app.notify;

import app.notify.model.ActionConfig;

/** The app's side of the notifications: how a channel's notification looks and what a tap does. */
public interface NotifyCallback {
    /** Opens what a notification points to: an in-app action, or a page for the package. */
    void onAction(String pkg, String action, boolean internal, String tag);

    /** The look of the notifications of this channel (or request code). */
    ActionConfig getConfig(int channel);

    default ActionConfig configFor(int requestCode) {
        return getConfig(requestCode);
    }

    default void update(String pkg, String action, boolean internal, String tag) {
        onAction(pkg, action, internal, tag);
    }
}
