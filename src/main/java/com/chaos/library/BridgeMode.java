package com.chaos.library;

import java.util.LinkedList;

/**
 * One way of handing the queue's native messages to the engine's page.
 */
public abstract class BridgeMode {

    /** Events from the native side (online/offline ...) are ready for the page. */
    public abstract void onNativeNotifyEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<NotifyMessage> notifyMessages);

    /** Plugin results are ready for the page's callbacks. */
    public abstract void onNativeToEngineMessageAvailable(NativeToEngineQueue queue, LinkedList<ResultMessage> messages);
}
