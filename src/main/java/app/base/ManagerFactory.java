package app.base;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import core.runtime.internal.Preconditions;
import app.ads.util.StringKeys;

public interface ManagerFactory<CameraManager> {
  static final Companion instance = Companion.instance;

  CameraManager createManager(Context context);

  final class Companion {
    public static final Companion instance = new Companion();

      public void register(ManagerFactory<?> factory) {
        Preconditions.checkNotNull(factory, StringKeys.get(""));
        Lock lock = ServiceRegistry.instance.getLock();
        lock.lock();
        try {
          ServiceRegistry.instance.getServices().put(ManagerFactory.class, factory);
        } finally {
          lock.unlock();
        }
      }
    }
}
