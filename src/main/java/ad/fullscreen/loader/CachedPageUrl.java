package ad.fullscreen.loader;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import common.web.page.util.PageUrls;
import lang.Lazy;
import lang.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CachedPageUrl {

  public final String pageUrl;

  public final Lazy cacheRef = LazyKt.lazy(
      LazyThreadSafetyMode.SYNCHRONIZED,
      AtomicRefSupplier.INSTANCE
  );

  public final ReentrantLock cacheLock = new ReentrantLock();

  public CachedPageUrl(String pageUrl) {
    this.pageUrl = pageUrl;
  }

  public CachedPageUrl(String pageUrl, DefaultConstructorMarker marker) {
    this(pageUrl);
  }

  public final AtomicReference<String> getCache() {
    return (AtomicReference)this.cacheRef.getValue();
  }

  // Computed once under the lock; an empty result is stored as null.
  public final String getUrl() {
    String cached = (String)this.getCache().get();
    if (cached == null) {
      ReentrantLock lock = this.cacheLock;
      lock.lock();

      try {
        cached = (String)this.getCache().get();
        if (cached == null) {
          String normalized = PageUrls.normalize(this.pageUrl);
          cached = normalized.length() > 0 ? normalized : null;
          this.getCache().set(cached);
        }
      } finally {
        lock.unlock();
      }
    }

    return cached;
  }
}
