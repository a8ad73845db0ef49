package app.border.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.ads.util.FeatureFlags;
import app.ads.util.StringKeys;
import app.bitmap.util.DisplayUtils;
import app.cache.image.FileUtils;
import app.core.main.base.common.GraffitiEditFragment;
import app.core.main.base.common.PermissionChecks;
import app.cache.image.MediaGalleryHelper;
import app.ui.dialog.CancelCallback;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.PromoDialog;
import app.bitmap.util.ImageLoader;

public final class PhotoShareHelper {
    public static final PhotoShareHelper INSTANCE = new PhotoShareHelper();

    public static final void finishActivity(Activity activity, View view) {
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    public static final void runOnClick(Runnable next, View view) {
        if (next == null) {
            return;
        }
        next.run();
    }

    public final String saveBitmapToFile(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        String outputPath = FileUtils.getUniqueDcimFilePath(context, StringKeys.decode(
                ""));
        if (outputPath == null || outputPath.length() == 0) {
            return "";
        }
        ImageLoader.saveBitmap(context, bitmap, outputPath, 100);
        File file = new File(outputPath);
        MediaGalleryHelper.addToGallery(file, context, bitmap.getWidth(), bitmap.getHeight(), 0);
        context.sendBroadcast(new Intent(StringKeys.decode(
                ""), Uri.fromFile(file)));
        return outputPath;
    }

    public final void showPermissionDialog(Activity activity, FragmentManager fragmentManager, View.OnClickListener onClickListener) {
        Context context = activity != null ? activity : CameraApp.Companion.getInstance();
        ConfirmDialog dialog = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.companion,
                context.getString(R.string.h6),
                context.getString(R.string.lf),
                context.getString(R.string.aa9),
                context.getString(R.string.t_),
                0, 16, null);
        dialog.setCancelListener(view -> finishActivity(activity, view));
        dialog.setConfirmListener(onClickListener);
        dialog.show(fragmentManager, StringKeys.decode(""));
    }

    // Height left below the reserved area, replaced by a 4:3 height of the screen width when it would exceed it or when forced.
    public final int calculateHeight(Context context, boolean forceAspectHeight) {
        float reservedHeight = ((((float) 349) * DisplayUtils.getScreenWidth(context)) / ((float) 672)) + DisplayUtils.dpToPx(context, 60.0f);
        float screenHeight = DisplayUtils.getScreenHeight(context) - reservedHeight;
        return (screenHeight > ((DisplayUtils.getScreenWidth(context) * ((float) 4)) / ((float) 3)) || forceAspectHeight) ? (int) ((DisplayUtils.getScreenWidth(context) * ((float) 4)) / ((float) 3)) : (int) screenHeight;
    }

    public final boolean showShareDialog(Activity activity, FragmentManager fragmentManager, boolean skipRationale, boolean suppressPermissionDialog, Runnable runnable, View.OnClickListener onClickListener) {
        if (activity == null) {
            return false;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        if (!PermissionChecks.INSTANCE.hasPermission(GraffitiEditFragment.PERMISSION) || skipRationale) {
            if (suppressPermissionDialog) {
                return false;
            }
            showPermissionDialog(activity, fragmentManager, onClickListener);
            return true;
        }
        Collection<String> missingPermissions = PermissionChecks.INSTANCE.getMissingPermissions(activity);
        if (!PermissionChecks.INSTANCE.shouldShowRationale(activity, GraffitiEditFragment.PERMISSION) || missingPermissions == null || missingPermissions.isEmpty()) {
            if (suppressPermissionDialog) {
                return false;
            }
            showPermissionDialog(activity, fragmentManager, onClickListener);
            return true;
        }
        PromoDialog promoDialog = PromoDialog.Companion.create(1);
        promoDialog.setCancelListener(new CancelCallback() {
            @Override
            public void onCancel() {
                activity.finish();
            }
        });
        promoDialog.setConfirmListener(view -> runOnClick(runnable, view));
        promoDialog.show(fragmentManager, StringKeys.decode(""));
        return true;
    }

    public final List<String> buildPathList(Context context, Bitmap bitmap, Bitmap bitmap2) {
        ArrayList arrayList = new ArrayList();
        String cachePath = FileUtils.getUniqueCacheFilePath(FeatureFlags.getContext(), StringKeys.decode(
                ""));
        ImageLoader.saveBitmap(FeatureFlags.getContext(), bitmap, cachePath, 100);
        arrayList.add(cachePath);
        CharSequence savedPath = saveBitmapToFile(context, bitmap2);
        if (!(savedPath.length() == 0)) {
            arrayList.add(savedPath);
        }
        return arrayList;
    }
}
