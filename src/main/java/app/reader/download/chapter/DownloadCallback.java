package app.reader.download.chapter;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.downloader.DownloadTask2;
import app.filter.FilterDownloadListener;
import app.filter.Filter;
import app.filter.FilterManager;
import app.ads.util.StringKeys;

import kotlin.io.FilesKt;

public final class DownloadCallback extends FilterDownloadListener {
   public final PanelStateListener listener;

   public DownloadCallback(PanelStateListener listener) {
      super();
      this.listener = listener;
   }

   @Override
   public void onStart(DownloadTask2.DownloadResult task) {
      this.setStartTime(System.currentTimeMillis());
      Filter filter = FilterManager.INSTANCE.getFilterById(this.getFilterId());
      if (filter != null) {
         filter.enabled = true;
         filter.progress = 0;
         filter.state = 1;
         if (this.listener != null) {
            this.listener.onUpdate(filter);
         }
      }
   }

   @Override
   public void onProgress(int progress) {
      Filter filter = FilterManager.INSTANCE.getFilterById(this.getFilterId());
      if (filter != null) {
         filter.enabled = true;
         filter.progress = progress;
         filter.state = 1;
         if (this.listener != null) {
            this.listener.onUpdate(filter);
         }
      }
   }

   @Override
   public void onDownloadError(DownloadTask2.DownloadResult result) {
      super.onDownloadError(result);
      this.onFailure();
   }

   public void onFailure() {
      Filter filter = FilterManager.INSTANCE.getFilterById(this.getFilterId());
      if (this.listener != null) {
         this.listener.onFinish(filter);
      }
   }

   @Override
   public void cancel() {
      Filter filter = FilterManager.INSTANCE.getFilterById(this.getFilterId());
      if (this.listener != null) {
         this.listener.onFinish(filter);
      }
   }

   @Override
   public void processFiles(File configFile, File filterFile) {
      Filter filter = FilterManager.INSTANCE.getFilterById(this.getFilterId());
      if (filter == null) {
         this.onFailure();
         return;
      }

      try {
         filter.enabled = false;
         FilterManager.INSTANCE.resetDownload(this.getFilterId());
         if (configFile.exists() && filterFile.exists()) {
            String text = FilesKt.readText(configFile, StandardCharsets.UTF_8);
            JSONObject json = new JSONObject(text);
            if (json.optInt(StringKeys.create("ERhWIQICBVU=")) > 2) {
               this.onFailure();
            } else {
               filter.enabled = false;
               filter.progress = 100;
               filter.total = json.optInt(StringKeys.create("FRNJMA=="));
               filter.percent = 0.75F;
               try {
                  int value = json.getInt(StringKeys.create("EQ9LNggPHg=="));
                  // values outside 0..100 fall back to 75
                  filter.percent = (value < 0 || value > 100 ? 75 : value) / 100.0F;
               } catch (Exception e) {
                  // a missing value keeps the default of 0.75
               }

               filter.onLineFilterPath = filterFile.getAbsolutePath();
               filter.state = 2;
               if (this.listener != null) {
                  this.listener.onSuccess(filter);
               }
            }
         } else {
            this.onFailure();
         }
      } catch (Exception e) {
         this.onFailure();
      }
   }
}
