package app.base;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdSwitch {
    boolean isShowing();

    void show();

    void setOnShowListener(DialogInterface.OnShowListener listener);

    interface Callback2 {
        Accessor Companion = Accessor.INSTANCE;

        AdSwitch create(ComponentActivity activity,
                Function0<Unit> retrySub,
                Function0<Unit> loadingClose);

        final class Accessor {
            public static final Accessor INSTANCE = new Accessor();

            public final Callback2 get() {
                Lock lock = ServiceRegistry.INSTANCE.getLock();
                lock.lock();
                Callback2 callback2;
                try {
                    Object service = ServiceRegistry.INSTANCE.getServices()
                            .get(Callback2.class);
                    callback2 = (Callback2) (!(service instanceof Callback2) ? null : service);
                    if (callback2 == null) {
                        String name = Callback2.class.getName();
                        throw new ServiceRegistry.ServiceNotFoundException(name);
                    }
                } finally {
                    lock.unlock();
                }
                return callback2;
            }

            public final void set(Callback2 callback2) {
                Lock lock = ServiceRegistry.INSTANCE.getLock();
                lock.lock();
                try {
                    ServiceRegistry.INSTANCE.getServices()
                            .put(Callback2.class, callback2);
                } finally {
                    lock.unlock();
                }
            }
        }
    }
}
