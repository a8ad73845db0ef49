package app.ads.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import java.io.File;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import snow.GiftResultActivity;

import app.ads.util.StringKeys;
import app.cache.bitmap.ImageSaver;
import app.ads.sdk.common.config.AdSwitch;
import app.ui.dialog.CancelCallback;
import app.ads.sdk.common.dialog.ConfirmDialog;
import app.ui.dialog.PromoDialog;
import app.ads.sdk.common.image.ListUtils;
import app.cache.image.MediaGalleryHelper;
import app.ads.sdk.common.image.PermissionType;
import app.launcher.PageLauncher;
import app.photo.sync.PhotoSyncManager;
import app.core.startup.main.model.ItemDetails;
import app.core.startup.main.app2.TextLinkHelper;

public class AdConfirmDialog implements AdDisplay {
    public static final void runCallback(Runnable runnable, View view) {
        if (runnable != null) {
            runnable.run();
        }
    }

    public static final void finishActivity(Activity activity, View view) {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public boolean showDialog(final Activity activity, FragmentManager fragmentManager, boolean z, boolean z2, final Runnable runnable, View.OnClickListener onClickListener) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        if (ListUtils.INSTANCE.isGranted(PermissionType.STORAGE) && !z) {
            Collection items = ListUtils.INSTANCE.getItems(activity);
            if (ListUtils.INSTANCE.shouldShowRationale(activity, PermissionType.STORAGE) && items != null && !items.isEmpty()) {
                PromoDialog newInstance = PromoDialog.Companion.newInstance(1);
                newInstance.setCancelListener(new CancelCallback() {
                    @Override
                    public final void onCancel() {
                        activity.finish();
                    }
                });
                newInstance.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AdConfirmDialog.runCallback(runnable, view);
                    }
                });
                newInstance.show(fragmentManager, StringKeys.decode(""));
                return true;
            } else if (!z2) {
                showDefaultDialog(activity, fragmentManager, onClickListener);
                return true;
            }
        } else if (!z2) {
            showDefaultDialog(activity, fragmentManager, onClickListener);
            return true;
        }
        return false;
    }

    public final void showDefaultDialog(final Activity activity, FragmentManager fragmentManager, View.OnClickListener onClickListener) {
        Context context = activity != null ? activity : CameraApp.Companion.getAppContext();

        ConfirmDialog newInstance = ConfirmDialog.Companion.newInstance$default(ConfirmDialog.Companion, context.getString(R.string.h6), context.getString(R.string.lf), context.getString(R.string.aa9), context.getString(R.string.t_), 0, 16, null);
        newInstance.setCancelListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdConfirmDialog.finishActivity(activity, view);
            }
        });
        newInstance.setConfirmListener(onClickListener);
        newInstance.show(fragmentManager, StringKeys.decode(""));
    }

    @Override
    public void publish(Context context, File file, int i, int i2, int i3) {
        MediaGalleryHelper.publish(file, context, i, i2, i3);
    }

    @Override
    public int getItemCount() {
        return ListUtils.INSTANCE.getCount();
    }

    @Override
    public void launchPage(Context context, String str) {
        if (context != null) {
            PageLauncher.launch$default(context, GiftResultActivity.Companion.create(str), 0, null, 0.0f, null, null, 124, null);
        }
    }

    @Override
    public void applyLinks(Context context, TextView textView) {
        try {
            TextLinkHelper.applyTo(context, textView);
        } catch (Exception unused) {
        }
    }

    @Override
    public boolean isBitmapUsable(Bitmap bitmap) {
        return PhotoSyncManager.isBitmapUsable(bitmap);
    }

    @Override
    public void setItemCount(int i) {
        ListUtils.INSTANCE.setCount(i);
    }

    @Override
    public void showAd(Context context, String str, String str2, ItemDetails itemDetails, String str3) {
        int matchesKey = Intrinsics.areEqual(StringKeys.decode(""), str3) ? 1 : 0;
        if (context != null) {
            AdSwitch.show$default(context, str, str2, itemDetails, null, 1, 1, matchesKey, 16, null);
        }
    }

    @Override
    public void setVisible(boolean z) {
    }

    @Override
    public String saveImage(Context context, Bitmap bitmap, boolean z) {
        return ImageSaver.save(context, bitmap, z);
    }
}
