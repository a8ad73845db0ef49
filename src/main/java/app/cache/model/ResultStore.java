package app.cache.model;

import app.analytics.events.ShareApi;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultStore {
   public static ShareApi appConfig;
   public static GlFilter glFilter;
   public static final ResultStore.Companion INSTANCE;

   static {
      INSTANCE = new ResultStore.Companion((DefaultConstructorMarker)null);
   }

   public static final ShareApi getAppConfig() {
      return appConfig;
   }

   public static final void setAppConfig(ShareApi config) {
      appConfig = config;
   }

   public static final GlFilter getGlFilter() {
      return glFilter;
   }

   public static final void setGlFilter(GlFilter filter) {
      glFilter = filter;
   }

   public static final class Companion {
      public Companion() {
      }

      public final void setAppConfig(ShareApi config) {
         ResultStore.setAppConfig(config);
      }

      public final void setGlFilter(GlFilter filter) {
         ResultStore.setGlFilter(filter);
      }

      public final ShareApi getAppConfig() {
         return ResultStore.getAppConfig();
      }

      public final GlFilter getGlFilter() {
         return ResultStore.getGlFilter();
      }

      public final void updateAppConfig(ShareApi config) {
         this.setAppConfig(config);
      }

      public final void updateGlFilter(GlFilter filter) {
         this.setGlFilter(filter);
      }

      // Marker-taking constructor used for the shared instance.
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
