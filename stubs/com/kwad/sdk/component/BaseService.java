// Stand-in for the KS ad SDK's BaseService (not in the tree): an SDK service run inside a proxy
// Service component, which hands it the component's lifecycle.
package com.kwad.sdk.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BaseService {
    public void onCreate(Service service) {
    }

    public IBinder onBind(Service service, Intent intent) {
        return null;
    }

    public void onDestroy(Service service) {
    }
}
