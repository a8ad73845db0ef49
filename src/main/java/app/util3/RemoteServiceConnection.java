package app.util3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.ads.util.StringKeys;

/**
 * Binds to the device vendor's id service (older devices) and keeps the id it hands out. Where no
 * such service is installed the bind fails and no id is kept.
 */
public class RemoteServiceConnection implements ServiceConnection {
    public static final String ACTION = StringKeys.decode("");
    public static volatile String cachedValue;

    public final Context context;
    public volatile boolean bound;

    public RemoteServiceConnection(Context context) {
        this.context = context;
    }

    /** Starts binding; answers whether the service exists. */
    public boolean connect() {
        if (ACTION == null || ACTION.isEmpty()) {
            return false;
        }
        try {
            bound = context.bindService(new Intent(ACTION), this, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            bound = false;
        }
        return bound;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            cachedValue = service.getInterfaceDescriptor();
        } catch (android.os.RemoteException e) {
            cachedValue = null;
        }
        if (bound) {
            context.unbindService(this);
            bound = false;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        bound = false;
    }
}
