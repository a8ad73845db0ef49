package app.ads;

import android.view.ViewGroup;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import ads.cache.loader.CacheHolder;
import common.ad.splash.config.remote.SplashConfig;
import app.launch.ui.core.model.LaunchType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ads.nativeview.contract.SourcePair;
import experiment.flags.core.view.FlagView;
import experiment.flags.core.view.ViewCallback;
import app.analytics.event.params.ErrorDetail;
import sdk.mediation.core.result.ShowError;
import sdk.mediation.core.result.ShowSuccess;
import ad.fullscreen.loader.SplashAdLoader;
import sdk.mediation.core.splash.SplashAdManager;
import app.mediation.config.SplashFallbackRequest;
import app.mediation.config.SplashAdRequest;
import app.mediation.config.SplashLoadInfo;
import app.mediation.config.SplashRequestDefault;

public final class AdLoader implements SplashAdSource {
   public DefaultMarker state = Idle.INSTANCE;
   public final AtomicBoolean started = new AtomicBoolean(false);
   public final ReentrantLock lock = new ReentrantLock();
   public static final Callback2 NAMES;

   public static final void access$reportEvent(AdLoader $this, String x, int y, String z) {
      $this.logEvent(x, y, z);
   }

   public static final void access$setState(AdLoader $this, DefaultMarker newState) {
      $this.state = newState;
   }

   public static final void access$reportInt(AdLoader $this, int x, String y) {
      $this.logInt(x, y);
   }

   public static final String access$keyFor(AdLoader $this, LaunchType type) {
      return $this.keyFor(type);
   }

   public final void logEvent(String key, int state, String cta) {
      AnalyticsEvents.sendEvent(StringKeys.decode(""), null, key, cta, String.valueOf(state), null, null, null, null, null, null, null, null, null, null, null, null, 129024, null);
   }

   public final String keyFor(LaunchType type) {
      // A first launch is reported under the cold-start key.
      LaunchType reported = type == LaunchType.FIRST ? LaunchType.COLD : type;
      return StringKeys.decode("") + reported.getLabel();
   }

   public final void logInt(int key, String cta) {
      AnalyticsEvents.sendEvent(StringKeys.decode(""), null, cta, String.valueOf(key), null, null, null, null, null, null, null, null, 4032, null);
   }

   @Override
   public void prepare(LaunchType type) {
      Lock x = this.lock;
      x.lock();

      EventTracker loading;
      try {
         this.started.set(true);
         Unit unit = Unit.INSTANCE;
      } finally {
         x.unlock();
      }

      DefaultMarker current = this.state;
      if (current instanceof EventTracker) {
         loading = (EventTracker)current;
      } else {
         loading = null;
      }

      if (loading != null) {
         SplashAdLoader loader = loading.getLoader();
         if (loader != null) {
            loader.cancel();
         }
         SplashAdManager.INSTANCE.report(this.keyFor(type), Callback2.eventName(NAMES, type), app.mediation.ecpm.AdFormat.SPLASH, CacheHolder.cancelled());
      }
   }

   @Override
   public long getDuration(LaunchType type) {
      long timeout;
      switch (type) {
         case HOT:
            timeout = SplashConfig.hot.getTimeout();
            break;
         case COLD:
         case FIRST:
            timeout = SplashConfig.cold.getTimeout();
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return timeout;
   }

   @Override
   public void show(LaunchType type, ViewGroup container, FlagView<SplashLoadInfo> ad, Function0<Unit> onDismissed) {
      this.state = AdLogger.INSTANCE;
      ad.setListener(new ViewCallback() {
         public boolean dismissed;

         @Override
         public void onAdClicked() {
            access$reportEvent(AdLoader.this, StringKeys.decode(""), 1, StringKeys.decode(""));
         }

         @Override
         public void onAdDismissed() {
            access$reportEvent(AdLoader.this, StringKeys.decode(""), 1, StringKeys.decode(""));
            if (!this.dismissed) {
               onDismissed.invoke();
               this.dismissed = true;
            }

         }

         @Override
         public void onAdImpression() {
            SplashAdManager.INSTANCE.report(AdLoader.this.keyFor(type), ad.getLogger().getId(), app.mediation.ecpm.AdFormat.SPLASH, ShowSuccess.INSTANCE);
            access$reportInt(AdLoader.this, 1, StringKeys.decode(""));
         }

         @Override
         public void onAdSkipped() {
            if (!this.dismissed) {
               onDismissed.invoke();
               this.dismissed = true;
            }

         }

         @Override
         public void onAdFailed(SourcePair sourcePair) {
            SplashAdManager.INSTANCE.report(AdLoader.this.keyFor(type), ad.getLogger().getId(), app.mediation.ecpm.AdFormat.SPLASH, new ShowError(sourcePair.toString()));
            access$reportEvent(AdLoader.this, StringKeys.decode(""), 1, StringKeys.decode(""));
            if (!this.dismissed) {
               onDismissed.invoke();
               this.dismissed = true;
            }

         }
      });
      FlagView.renderFlagDefault(ad, container, null, 2, null);
   }

   @Override
   public void load(LaunchType type, Function1<? super FlagView<SplashLoadInfo>, Unit> onReady, Function0<Unit> onFailure) {
      Lock x = this.lock;
      x.lock();

      boolean isStarted;
      try {
         isStarted = this.started.get();
      } finally {
         x.unlock();
      }

      if (!isStarted) {
         String event = Callback2.eventName(NAMES, type);
         boolean missing;
         if (event != null && event.length() != 0) {
            missing = false;
         } else {
            missing = true;
         }

         if (missing) {
            this.state = new FilterViewHolder(StringKeys.decode(""));
            SplashAdManager.INSTANCE.report(this.keyFor(type), null, app.mediation.ecpm.AdFormat.SPLASH, CacheHolder.emptyAdUnit());
            onFailure.invoke();
         } else {
            String tag = Callback2.tagName(NAMES, type);
            app.mediation.config.BaseSplashRequest request;
            switch (type) {
               case HOT:
                  request = SplashConfig.hot.getRequest();
                  break;
               case COLD:
               case FIRST:
                  request = SplashConfig.cold.getRequest();
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            if (request instanceof SplashFallbackRequest) {
               StringKeys.decode("");
            } else if (request instanceof SplashAdRequest) {
               StringKeys.decode("");
            } else if (request instanceof SplashRequestDefault) {
               StringKeys.decode("");
            } else {
               StringKeys.decode("");
            }

            this.state = new EventTracker(null);
            SplashAdLoader loader = SplashAdManager.INSTANCE.load(tag, event, this.keyFor(type), request, null, new Function1() {
               public Object invoke(Object arg) {
                  this.handle((FlagView<SplashLoadInfo>)arg);
                  return Unit.INSTANCE;
               }

               public final void handle(FlagView<SplashLoadInfo> loadedAd) {
                  access$setState(AdLoader.this, new BaseFragment(loadedAd, StringKeys.decode("Mw9UOhkE")));
                  onReady.invoke(loadedAd);
               }
            }, new Function1() {
               public Object invoke(Object arg) {
                  this.handle((SourcePair)arg);
                  return Unit.INSTANCE;
               }

               public final void handle(SourcePair sourcePair) {
                  access$setState(AdLoader.this, MenuItem.INSTANCE);
                  SplashAdManager.INSTANCE.report(access$keyFor(AdLoader.this, type), event, app.mediation.ecpm.AdFormat.SPLASH, new ErrorDetail(sourcePair.toString()));
                  onFailure.invoke();
               }
            });
            DefaultMarker current = this.state;
            EventTracker loading = current instanceof EventTracker ? (EventTracker)current : null;
            if (loading != null) {
               loading.setLoader(loader);
            }

         }
      }
   }

   static {
      StringKeys.decode("");
      NAMES = new Callback2((DefaultConstructorMarker)null);
   }

   public interface DefaultMarker {
   }

   public static final class Idle implements DefaultMarker {
      public static final AdLoader.Idle INSTANCE = new AdLoader.Idle();
   }

   public static final class EventTracker implements DefaultMarker {
      public SplashAdLoader loader;

      public EventTracker(SplashAdLoader loader) {
         this.loader = loader;
      }

      public final SplashAdLoader getLoader() {
         return this.loader;
      }

      public final void setLoader(SplashAdLoader loader) {
         this.loader = loader;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdLoader.EventTracker)) {
            return false;
         } else {
            AdLoader.EventTracker that = (AdLoader.EventTracker)other;
            if (!Intrinsics.areEqual(this.loader, that.loader)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         SplashAdLoader current = this.loader;
         return current == null ? 0 : current.hashCode();
      }

      @Override
      public String toString() {
         return StringKeys.decode("") + this.loader + ")";
      }
   }

   public static final class FilterViewHolder implements DefaultMarker {
      public final String value;

      public FilterViewHolder(String value) {
         this.value = value;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdLoader.FilterViewHolder)) {
            return false;
         } else {
            AdLoader.FilterViewHolder that = (AdLoader.FilterViewHolder)other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.value.hashCode();
      }

      @Override
      public String toString() {
         return StringKeys.decode("") + this.value + ")";
      }
   }

   public static final class AdLogger implements DefaultMarker {
      public static final AdLoader.AdLogger INSTANCE = new AdLoader.AdLogger();
   }

   public static final class BaseFragment implements DefaultMarker {
      public final FlagView<SplashLoadInfo> page;
      public final String name;

      public BaseFragment(FlagView<SplashLoadInfo> page, String name) {
         this.page = page;
         this.name = name;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof AdLoader.BaseFragment)) {
            return false;
         } else {
            AdLoader.BaseFragment that = (AdLoader.BaseFragment)other;
            if (!Intrinsics.areEqual(this.page, that.page)) {
               return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.page.hashCode() * 31 + this.name.hashCode();
      }

      @Override
      public String toString() {
         return StringKeys.decode("") + this.page + StringKeys.decode("") + this.name + ")";
      }
   }

   public static final class MenuItem implements DefaultMarker {
      public static final AdLoader.MenuItem INSTANCE = new AdLoader.MenuItem();
   }

   public static final class Callback2 {
      public Callback2() {
      }

      public static final String tagName(Callback2 names, LaunchType type) {
         return names.getTag(type);
      }

      public static final String eventName(Callback2 names, LaunchType type) {
         return names.getEvent(type);
      }

      public final String getTag(LaunchType type) {
         String tag;
         switch (type) {
            case HOT:
               tag = SplashConfig.hot.getTag();
               break;
            case FIRST:
            case COLD:
               tag = SplashConfig.cold.getTag();
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         return tag;
      }

      public final String getEvent(LaunchType type) {
         String event;
         switch (type) {
            case HOT:
               event = SplashConfig.hot.getEvent();
               break;
            case FIRST:
            case COLD:
               event = SplashConfig.cold.getEvent();
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         return event;
      }

      public Callback2(DefaultConstructorMarker marker) {
         this();
      }
   }
}
