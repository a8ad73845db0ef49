/*
 * Turns download actions into Intents addressed to DownloadService, one per call. Each Intent
 * carries an integer command under the same extra key (1 for start, 2 for cancel, 4 for install),
 * the download id, and any payload, and is passed to startService. Exceptions while starting the
 * service are caught, so callers get no result or signal either way.
 */
package com.kwad.sdk.download;

import android.content.Context;
import android.content.Intent;

import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.api.proxy.app.DownloadService;
import com.kwad.sdk.core.log.Logger2;

import app2.app.ads.util.StringDecoder2;

public final class DownloadHelper {
   public static void cancelDownload(Context context, String downloadId) {
      Logger2.debug(
         StringDecoder2.decode(""), StringDecoder2.decode("")
      );
      try {
         Intent intent = new Intent(context, DownloadService.class);
         // Command 2 is placed under the same extra key that carries 1 in startDownload and 4 in
         // installPackage.
         intent.putExtra(StringDecoder2.decode(""), 2);
         intent.putExtra(StringDecoder2.decode(""), downloadId);
         // Android can throw IllegalStateException when a service is started from the background;
         // the empty catch drops it silently.
         context.startService(intent);
      } catch (Exception e) {
      }
   }

   public static void installPackage(Context context, String downloadId, String filePath) {
      Logger2.debug(
         StringDecoder2.decode(""), StringDecoder2.decode("")
      );
      try {
         Intent intent = new Intent(context, DownloadService.class);
         intent.putExtra(StringDecoder2.decode(""), 4);
         intent.putExtra(StringDecoder2.decode(""), downloadId);
         intent.putExtra(StringDecoder2.decode(""), filePath);
         context.startService(intent);
      } catch (Exception e) {
      }
   }

   public static void startDownload(Context context, String downloadId, DownloadTask.DownloadRequest request) {
      try {
         Intent intent = new Intent(context, DownloadService.class);
         intent.putExtra(StringDecoder2.decode(""), 1);
         intent.putExtra(StringDecoder2.decode(""), downloadId);
         // This putExtra overload compiles only because DownloadRequest is Serializable or
         // Parcelable.
         intent.putExtra(StringDecoder2.decode(""), request);
         context.startService(intent);
      } catch (Exception e) {
         // Unlike the cancel and install paths, a start failure at least prints its stack trace.
         e.printStackTrace();
      }
   }
}
