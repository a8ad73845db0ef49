package app.base;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import core.runtime.internal.Preconditions;
import app.ads.util.StringKeys;

/** Simple global registry for application services. */
public final class ServiceRegistry {
  public static final ServiceRegistry instance = new ServiceRegistry();
  public static final ServiceRegistry INSTANCE = instance;

  public static final Map<Class<?>, Object> services = new LinkedHashMap<>();

  public static final ReentrantLock lock = new ReentrantLock();

  public ReentrantLock getLock() {
    return lock;
  }

  public <T> T get(Class<? extends T> type) {
    Preconditions.checkNotNull(type, StringKeys.get(""));
    lock.lock();
    try {
      Object service = services.get(type);
      if (service == null) {
        String name = type.getName();
        Preconditions.fail(name, StringKeys.get(""));
        throw new ServiceNotFoundException(name);
      }
      return (T) service;
    } finally {
      lock.unlock();
    }
  }

  /** Backing map of registered services; guard access with {@link #getLock()}. */
  public Map<Class<?>, Object> getServices() {
    return services;
  }

  /**
   * Register a service instance for a type.
   *
   * @param type concrete service type
   * @param value instance to publish
   */
  public <T> void register(Class<? extends T> type, T value) {
    Preconditions.checkNotNull(type, StringKeys.get(""));
    if (value == null) {
      // Null instances are ignored.
      return;
    }
    lock.lock();
    try {
      services.put(type, value);
    } finally {
      lock.unlock();
    }
  }

  public static final class ServiceNotFoundException extends RuntimeException {
    public ServiceNotFoundException(String typeName) {
      super(Preconditions.concat(checkedTypeName(typeName), StringKeys.get("")));
    }

    // Checks the name before the message is built, since super() has to come first.
    private static String checkedTypeName(String typeName) {
      Preconditions.checkNotNull(typeName, StringKeys.get(""));
      return typeName;
    }
  }
}
