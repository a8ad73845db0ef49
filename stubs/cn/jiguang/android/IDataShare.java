/* Stand-in for JCore's data-share binder interface (cn.jiguang.android.IDataShare, an AIDL interface), missing from
 * the tree: the calls one process hands the process that holds JCore's data. Stub.asInterface gives the interface
 * a binder carries in this process; a binder of another process has no proxy here, so it gives none. */
package cn.jiguang.android;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface IDataShare extends IInterface {
    String DESCRIPTOR = "cn.jiguang.android.IDataShare";

    Bundle execute(String method, String url, Bundle args);

    void onAction(String method, String url, Bundle args);

    abstract class Stub extends Binder implements IDataShare {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IDataShare asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IDataShare ? (IDataShare) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
