package app.store;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Where the cloud-settings work runs off the main thread. */
public final class CloudConstants {

    private CloudConstants() {
    }

    public static CoroutineDispatcher dispatcher() {
        return Dispatchers.getIO();
    }
}
