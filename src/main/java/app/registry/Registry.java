package app.registry;

import java.util.concurrent.locks.Lock;

import app.base.ServiceRegistry;

import runtime.jvm.internal.Preconditions;

public interface Registry {
  Installer INSTANCE = Installer.INSTANCE;

  final class Installer {
    public static final Installer INSTANCE = new Installer();

    public final void register(Registry impl) {
      Preconditions.checkNotNull(impl, "impl");

      Lock lock = ServiceRegistry.INSTANCE.getLock();
      lock.lock();
      try {
        ServiceRegistry.INSTANCE.getServices().put(Registry.class, impl);
      } finally {
        lock.unlock();
      }
    }
  }
}
