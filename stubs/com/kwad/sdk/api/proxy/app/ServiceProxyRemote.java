// Stand-in for the KS ad SDK's ServiceProxyRemote (not in the tree): the Service component that
// runs the SDK service registered for it in ServiceRegistry.
package com.kwad.sdk.api.proxy.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.kwad.sdk.component.BaseService;
import com.kwad.sdk.service.ServiceRegistry;

public class ServiceProxyRemote extends Service {
    private BaseService delegate;

    @Override
    public void onCreate() {
        super.onCreate();
        delegate = ServiceRegistry.create(getClass());
        if (delegate != null) {
            delegate.onCreate(this);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return delegate == null ? null : delegate.onBind(this, intent);
    }

    @Override
    public void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy(this);
        }
        super.onDestroy();
    }
}
