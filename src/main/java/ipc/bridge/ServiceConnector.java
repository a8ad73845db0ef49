package ipc.bridge;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.CopyOnWriteArrayList;

/** Hands out the binders of the app's services by name, from the providers registered here. */
public final class ServiceConnector {
    public static final CopyOnWriteArrayList<BinderProvider> providers = new CopyOnWriteArrayList<>();

    private ServiceConnector() {
    }

    public interface BinderProvider {
        IBinder getBinder(Context context, String serviceName);
    }

    public interface InterfaceFactory {
        IInterface createInterface(IBinder binder);
    }

    public static void registerProvider(BinderProvider provider) {
        if (provider != null && !providers.contains(provider)) {
            providers.add(provider);
        }
    }

    public static IBinder getBinder(Context context, String serviceName) {
        for (BinderProvider provider : providers) {
            IBinder binder = provider.getBinder(context, serviceName);
            if (binder != null) {
                return binder;
            }
        }
        return null;
    }

    /** The interface of the named service, or null when no provider has its binder. */
    public static IInterface getInterface(Context context, String serviceName, InterfaceFactory factory) {
        IBinder binder = getBinder(context, serviceName);
        return binder == null ? null : factory.createInterface(binder);
    }
}
