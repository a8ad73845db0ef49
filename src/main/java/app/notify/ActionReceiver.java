package app.notify;

/**
 * Where the notification actions go: app.init.PushRegistration hands one to NotifyRegistry.dispatch at start.
 * Nothing in the tree reads the registered receiver back, so it has no member of its own.
 */
public class ActionReceiver {
}
