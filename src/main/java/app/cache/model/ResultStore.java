package app.cache.model;

import app.cache.core.ads.config.AppConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResultStore {
   public static AppConfig appConfig;
   public static GlFilter glFilter;
   public static final ResultStore.Companion INSTANCE;

   static {
      INSTANCE = new ResultStore.Companion((DefaultConstructorMarker)null);
   }

   public static final AppConfig getAppConfig() {
      return appConfig;
   }

   public static final void setAppConfig(AppConfig config) {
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

      public final void setAppConfig(AppConfig config) {
         ResultStore.setAppConfig(config);
      }

      public final void setGlFilter(GlFilter filter) {
         ResultStore.setGlFilter(filter);
      }

      public final AppConfig getAppConfig() {
         return ResultStore.getAppConfig();
      }

      public final GlFilter getGlFilter() {
         return ResultStore.getGlFilter();
      }

      public final void updateAppConfig(AppConfig config) {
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
