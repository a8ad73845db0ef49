package app.reader.download.chapter;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.download2.core.DownloadTask2;
import app.download2.DownloadListener;
import app.filter.Filter;
import app.filter.FilterManager;
import app.ads.util.StringKeys;

import common.util.io.text.TextFileReader;

public final class DownloadCallback extends DownloadListener {
   public final PanelStateListener listener;

   public DownloadCallback(PanelStateListener listener) {
      super();
      this.listener = listener;
   }

   @Override
   public void onStart(DownloadTask2 task) {
      this.setStartTime(System.currentTimeMillis());
      Filter filter = FilterManager.INSTANCE.get(this.getSelectedId());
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
      Filter filter = FilterManager.INSTANCE.get(this.getSelectedId());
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
   public void onFailure() {
      Filter filter = FilterManager.INSTANCE.get(this.getSelectedId());
      if (this.listener != null) {
         this.listener.onFinish(filter);
      }
   }

   @Override
   public void onCancel(DownloadTask2 task) {
      Filter filter = FilterManager.INSTANCE.get(this.getSelectedId());
      if (this.listener != null) {
         this.listener.onFinish(filter);
      }
   }

   @Override
   public void processFiles(File configFile, File filterFile) {
      Filter filter = FilterManager.INSTANCE.get(this.getSelectedId());
      if (filter == null) {
         this.onFailure();
         return;
      }

      try {
         filter.enabled = false;
         FilterManager.INSTANCE.remove(this.getSelectedId());
         if (configFile.exists() && filterFile.exists()) {
            String text = TextFileReader.readText(configFile, StandardCharsets.UTF_8);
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
