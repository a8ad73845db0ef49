package app.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.UiThread;

import java.util.List;
import java.util.concurrent.locks.Lock;

import core.runtime.internal.Preconditions;
import app.ads.util.StringKeys;

/** App-wide provider, published and looked up through the {@link ServiceRegistry}. */
public interface ServiceProvider2 {
  static final Companion instance = Companion.instance;

    @UiThread
    void attach(Activity activity);

    final class Companion {
    public static final Companion instance = new Companion();

      public ServiceProvider2 get() {
        Lock lock = ServiceRegistry.instance.getLock();
        lock.lock();
        try {
          Object service = ServiceRegistry.instance.getServices().get(ServiceProvider2.class);
          ServiceProvider2 provider = service instanceof ServiceProvider2 ? (ServiceProvider2) service : null;
          if (provider == null) {
            String name = ServiceProvider2.class.getName();
            Preconditions.fail(name, StringKeys.get(""));
            throw new ServiceRegistry.ServiceNotFoundException(name);
          }
          return provider;
        } finally {
          lock.unlock();
        }
      }

      public void register(ServiceProvider2 value) {
        Preconditions.checkNotNull(value, StringKeys.get(""));
        Lock lock = ServiceRegistry.instance.getLock();
        lock.lock();
        try {
          ServiceRegistry.instance.getServices().put(ServiceProvider2.class, value);
        } finally {
          lock.unlock();
        }
      }
    }

    String getAppName(Context context);

    String getBaseUrl(Context context);

    String getChannel(Context context);

    String getDeviceId(Context context);

    String getToken(Context context);

    String getUserAgent(Context context);

    String getVersion(Context context);

    List<String> getUrls(Context context);

    String getVersionName(Context context);

    String copyright(Context context);

    String privacyUrl(Context context);

    String userAgreementUrl(Context context);
  }
