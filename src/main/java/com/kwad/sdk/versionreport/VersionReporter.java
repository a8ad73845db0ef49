/*
 * Counts events in local storage under composite keys built from a prefix, module, category, slot
 * and the current SDK version, and holds keys in an in-memory queue until the first report pass.
 * report schedules reportAndFlush one second later. That pass turns each stored counter with a
 * matching key prefix into a ReportItem, paired with a second counter found through toKey, deletes
 * both keys, sends the list, then sets flushed and replays the queue. Once flushed is true, record
 * calls write counters at once.
 */
package com.kwad.sdk.versionreport;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.exception.ExceptionHandler;
import com.kwad.sdk.KsAdSDKImpl;
import com.kwad.sdk.commercial.KCLogReporter;
import com.kwad.sdk.commercial.stat.CommercialInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdInfoBase;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.LocalStorage;
import com.kwad.sdk.utils.SafeTask;
import com.kwad.sdk.utils.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app2.app.ads.util.StringDecoder2;

public final class VersionReporter {
   /**
    * Set only by reportAndFlush and never reset, so queueing happens only before the first report
    * pass.
    */
   public static volatile boolean flushed;
   /**
    * Created on first use as a CopyOnWriteArrayList, so iteration in flushPending walks a
    * snapshot.
    */
   public static List<String> pendingRecords;

   /**
    * Synchronized on the class, so the read and increment pair is atomic among callers of this
    * method. A stored 4 becomes 5, and a missing key reads as 0 and is stored as 1. The debug line
    * shows the value before the increment.
    */
   public static synchronized void bumpCounter(String key) {
      long count = LocalStorage.getLong(StringDecoder2.decode(""), key, 0L);
      Logger2.debug(StringDecoder2.decode(""), new StringBuilder(StringDecoder2.decode("")).append(key).append(StringDecoder2.decode("")).append(count).toString());
      LocalStorage.putLong(StringDecoder2.decode(""), key, count + 1L);
   }

   // Reads the stored counters, turns each matching entry into a report item and removes it
   public static List<ReportItem> collectRecords() {
      List<ReportItem> reports = new ArrayList<>();
      Map newReport = LocalStorage.getAll(ServiceProvider.getContext(), StringDecoder2.decode(""));
      // A missing store yields an empty list, so reportAndFlush sends nothing.
      if (null == newReport) {
         return reports;
      }
      for (String key : (Set<String>) newReport.keySet()) {
         if (key.startsWith(StringDecoder2.decode(""))) {
            Object value = newReport.get(key);
            long count;
            // A value that is not a Long counts as 0, and so does a missing paired value below.
            if (value instanceof Long) {
               count = (Long) value;
            } else {
               count = 0L;
            }

            // parseKey needs at least five separated parts; a shorter key throws
            // ArrayIndexOutOfBoundsException, which this loop does not catch.
            VersionKey versionKey = VersionKey.parseKeyString(key);
            String pairedKey = VersionKey.toKeyString(versionKey);
            Object pairedValue = newReport.get(pairedKey);
            long pairedCount;
            if (pairedValue instanceof Long) {
               pairedCount = (Long) pairedValue;
            } else {
               pairedCount = 0L;
            }

            // For count 7 and paired count 3, both delta and positiveDelta are 4. For count 2 and
            // paired count 5, delta is -3 and positiveDelta is clamped to 0.
            long positiveDelta = count - pairedCount;
            if (positiveDelta <= 0) {
               positiveDelta = 0;
            }

            ReportItem item = new ReportItem();
            // timestamp receives the raw count of the matching key, not a time value.
            item.timestamp = count;
            item.positiveDelta = positiveDelta;
            item.delta = count - pairedCount;
            item.module = VersionKey.getModule(versionKey);
            item.category = VersionKey.getCategory(versionKey);
            item.slot = VersionKey.getSlot(versionKey);
            item.sdkVersion = VersionKey.getSdkVersion(versionKey);
            reports.add(item);
            // Removing both keys means each counter is reported at most once, and the next pass
            // starts counting from zero.
            LocalStorage.remove(StringDecoder2.decode(""), key);
            LocalStorage.remove(StringDecoder2.decode(""), pairedKey);
         }

      }
      return reports;
   }

   public static void flushPending() {
      List<String> list = pendingRecords;
      if (list == null) {
         return;
      }
      for (String what : list) {
         bumpCounter(what);
      }
      // Clearing after the loop leaves the list object in place, so later queuePending calls add
      // to it again.
      pendingRecords.clear();
   }

   public static void recordGeneric(String module, String category, String slot) {
      // recordGeneric and recordTyped differ only in the fixed prefix they pass to recordWithSdk.
      recordWithSdk(StringDecoder2.decode(""), module, category, slot);
   }

   public static void recordInstall(String module, String category) {
      // Slot is fixed, so install events for a module and category share one counter per SDK
      // version.
      recordTyped(module, category, StringDecoder2.decode(""));
   }

   public static void recordOpen(String module, String category) {
      // Open events go through recordGeneric with a fixed slot, parallel to recordInstall through
      // recordTyped.
      recordGeneric(module, category, StringDecoder2.decode(""));
   }

   public static void recordTyped(String module, String category, String slot) {
      recordWithSdk(StringDecoder2.decode(""), module, category, slot);
   }

   // Counts directly once the first report has run, otherwise queues the key
   public static void recordWithSdk(String prefix, String module, String category, String slot) {
      try {
         String key = VersionKey.formatKey(prefix, module, category, slot);
         if (flushed) {
            bumpCounter(key);
         } else {
            queuePending(key);
         }
      } catch (Throwable e) {
         // Any Throwable from building the key or counting is handed to ExceptionHandler and never
         // reaches the caller.
         ExceptionHandler.reportThrowable(e);
      }
   }

   public static void queuePending(String key) {
      // Creation is lazy, so pendingRecords stays null until the first queued key, and
      // flushPending returns early while it is null.
      if (pendingRecords == null) {
         pendingRecords = new CopyOnWriteArrayList<>();
      }

      Logger2.debug(StringDecoder2.decode(""), new StringBuilder(StringDecoder2.decode("")).append(key).toString());
      pendingRecords.add(key);
   }

   public static void reportAndFlush() {
      List<ReportItem> collectRecords = collectRecords();
      // An empty collection skips sending but still sets flushed and replays the queue.
      if (!collectRecords.isEmpty()) {
         Logger2.debug(StringDecoder2.decode(""), new StringBuilder(StringDecoder2.decode("")).append(collectRecords).toString());
         KCLogReporter.reportInfo(new ReportPayload(collectRecords));
      }

      // flushed is set before the replay, so record calls made from here on count directly instead
      // of queueing.
      flushed = true;
      flushPending();
   }

   public static void reportRecords() {
      reportAndFlush();
   }

   public static void report() {
      // The one-second delay means calls in that window are queued, then replayed by
      // reportAndFlush after collection, so they land in storage for the next pass.
      TaskExecutor.schedule(new SafeTask() {
         @Override
         public final void doTask() {
            VersionReporter.reportRecords();
         }
      }, 1L, TimeUnit.SECONDS);
   }

   @KsJson
   public static class ReportItem extends AdInfoBase {
      public String category;
      public long delta;
      public String module;
      public long positiveDelta;
      public String sdkVersion;
      public String slot;
      public long timestamp;
   }

   @KsJson
   public static class ReportPayload extends CommercialInfo {
      public List<ReportItem> items;

      public ReportPayload(List<ReportItem> items) {
         // Keeps the list passed in; no copy is made.
         this.items = items;
      }
   }

   /**
    * Converts between the stored key text and its four named parts.
    */
   public static final class VersionKey {
      public String category;
      public String module;
      public String sdkVersion;
      public String slot;

      public static String buildKeyString(String prefix, String module, String category, String slot) {
         StringBuilder builder = new StringBuilder();
         builder.append(prefix);
         builder.append(StringDecoder2.decode(""));
         builder.append(module);
         builder.append(StringDecoder2.decode(""));
         builder.append(category);
         builder.append(StringDecoder2.decode(""));
         builder.append(slot);
         builder.append(StringDecoder2.decode(""));
         // The current SDK version goes last, so counters written under different SDK versions
         // stay in separate keys.
         builder.append(KsAdSDKImpl.get().getSDKVersion());
         return builder.toString();
      }

      public static String formatKey(String prefix, String module, String category, String slot) {
         return buildKeyString(prefix, module, category, slot);
      }

      public static String getCategory(VersionKey versionKey) {
         return versionKey.category;
      }

      public static String getModule(VersionKey versionKey) {
         return versionKey.module;
      }

      public static String getSdkVersion(VersionKey versionKey) {
         return versionKey.sdkVersion;
      }

      public static String getSlot(VersionKey versionKey) {
         return versionKey.slot;
      }

      public static VersionKey parseKey(String key) {
         // String.split treats its argument as a regular expression. Part 0, the prefix, is
         // dropped, and parts 1 to 4 fill the fields.
         String[] splitKeys = key.split(StringDecoder2.decode(""));
         VersionKey versionKey = new VersionKey();
         versionKey.module = splitKeys[1];
         versionKey.category = splitKeys[2];
         versionKey.slot = splitKeys[3];
         versionKey.sdkVersion = splitKeys[4];
         return versionKey;
      }

      public static VersionKey parseKeyString(String key) {
         return parseKey(key);
      }

      public static String toKey(VersionKey versionKey) {
         // Starts from a fixed leading text instead of a prefix argument and reuses the parsed
         // sdkVersion rather than the current one. The paired key therefore matches counters
         // recorded under the same SDK version as the key being read.
         StringBuilder builder = new StringBuilder(StringDecoder2.decode(""));
         builder.append(versionKey.module);
         builder.append(StringDecoder2.decode(""));
         builder.append(versionKey.category);
         builder.append(StringDecoder2.decode(""));
         builder.append(versionKey.slot);
         builder.append(StringDecoder2.decode(""));
         builder.append(versionKey.sdkVersion);
         return builder.toString();
      }

      public static String toKeyString(VersionKey versionKey) {
         return toKey(versionKey);
      }
   }
}
