package app.graffiti.core.studio.feature.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

import app.ads.util.StringKeys;
import app.analytics.events.ShareTargetIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class KeyValue {
  public static final KeyValue INSTANCE;

  static {
    StringKeys.decode("");
    INSTANCE = new KeyValue();
  }

  public void init(Context context) {
  }

  public void segment(Bitmap bitmap,
      Function3<? super Boolean, ? super byte[], ? super Bitmap, Unit> callback) {
    if (bitmap.isRecycled()) {
      callback.invoke(false, null, null);
      return;
    }

    // Work on a private copy; give up silently if it cannot be made.
    final Bitmap bmp;
    try {
      bmp = bitmap.copy(Bitmap.Config.ARGB_8888, false);
      if (bmp == null) {
        return;
      }
    } catch (OutOfMemoryError e) {
      return;
    }
    bolts.Task.callInBackground(() -> runSegmentation(bmp, callback));
  }

  public static final Task runSegmentation(Bitmap bmp,
      Function3 result) {
    MLImageSegmentationSetting setting = new MLImageSegmentationSetting.Factory()
        .setAnalyzerType(0)
        .create();
    MLImageSegmentationAnalyzer analyzer = MLAnalyzerFactory.getInstance()
        .getImageSegmentationAnalyzer(setting);
    MLFrame frame = new MLFrame.Creator().setBitmap(bmp).create();
    Task task = analyzer.asyncAnalyseFrame(frame);

    task.addOnSuccessListener(v -> onSegmented(result, analyzer, (MLImageSegmentation) v));
    return task.addOnFailureListener(e -> onSegmentFailed(analyzer, result, e));
  }

  public static final void onSegmented(
      Function3 result,
      MLImageSegmentationAnalyzer analyzer,
      MLImageSegmentation it
  ) {
    try {
      boolean success = it != null && it.getForeground() != null && !it.getForeground().isRecycled();
      if (!success) {
        result.invoke(false, null, null);
        ShareTargetIntents.shareCarrier(StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""));
      } else {
        result.invoke(
            true,
            null,
            it.getForeground().copy(Bitmap.Config.ARGB_8888, false)
        );
        ShareTargetIntents.shareCarrier(
            StringKeys.decode(""),
            StringKeys.decode(""),
            StringKeys.decode(""));
      }
      analyzer.stop();
    } catch (Throwable th) {
      throw th;
    }
  }

  public static final void onSegmentFailed(
      MLImageSegmentationAnalyzer analyzer,
      Function3 result,
      Exception e
  ) {
    try {
      ShareTargetIntents.shareCarrier(StringKeys.decode(""),
          StringKeys.decode(""),
          StringKeys.decode(""));
      analyzer.stop();
      result.invoke(false, null, null);
    } catch (Throwable th) {
      throw th;
    }
  }

  public void release() {
  }
}
