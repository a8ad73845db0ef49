package app.cache.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;
import com.music.MusicPhotoEditActivity;
import com.bramerel.edit.free.edit.SnapEditActivity;

import java.util.ArrayList;

import app.bitmap.util.MediaPathResolver;
import app.ads.core.util.StringDecoder2;
import app.permission.PermissionHelper;
import app.ads.util.base.misc.AdLogger;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;

import app.sdk.device.AppFacade;

import util.collections.ArrayUtils;
import runtime.internal.checks.Preconditions;

/**
 * Photo / media permission handling — sheet config, prefs, picker.
 */
public final class PhotoPermissions {

    // Decoded once on class load; the result is not kept.
    static {
        StringDecoder2.decode("");
    }

    public static final String PREFS_NAME = StringDecoder2.decode("");
    public static final String KEY_PREFIX = StringDecoder2.decode("");

    public static final PhotoPermissions INSTANCE = new PhotoPermissions();

    public void pickPhotoForSnap(final Activity activity, final String lang, final int mode) {
        PictureSelectorStyle cfg = buildSheetConfig(activity);
        PictureSelectionModel helper = PictureSelector.create(activity).openGallery(1);
        helper.setImageEngine(GlideImageLoader.getInstance());
        helper.setMaxSelectNum(1);
        helper.isDisplayCamera(true);
        helper.setSelectorUIStyle(cfg);
        helper.setSelectionMode(1);
        helper.isPreviewImage(false);
        helper.setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override
            public boolean hasPermissions(Fragment fragment, String[] deniedPermissions) {
                return PhotoPermissions.INSTANCE.handleRationale(deniedPermissions, fragment);
            }

            @Override
            public void requestPermission(Fragment fragment, String[] grantPermissions,
                                          OnRequestPermissionListener callback) {
                PhotoPermissions.INSTANCE.requestPermission(lang, fragment, grantPermissions, callback);
            }
        });
        helper.setPermissionDeniedListener(PhotoPermissions::onPermissionDenied);
        helper.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null) {
                    return;
                }
                LocalMedia item = ArrayUtils.getItem(result, 0);
                if (item == null) {
                    return;
                }
                String path = item.getRealPath();
                if (TextUtils.isEmpty(path)) {
                    path = MediaPathResolver.getPath(activity, Uri.parse(item.getPath()));
                }
                SnapEditActivity.start(activity, path, lang, mode);
            }

            @Override
            public void onCancel() {}
        });
    }

    public void pickPhotoForMusic(final Activity activity, final String lang) {
        PictureSelectorStyle cfg = buildSheetConfig(activity);
        PictureSelectionModel helper = PictureSelector.create(activity).openGallery(1);
        helper.setImageEngine(GlideImageLoader.getInstance());
        helper.setMaxSelectNum(4);
        helper.isDisplayCamera(true);
        helper.setSelectorUIStyle(cfg);
        helper.setSelectionMode(1);
        helper.isPreviewImage(true);
        helper.setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override
            public boolean hasPermissions(Fragment fragment, String[] deniedPermissions) {
                return PhotoPermissions.INSTANCE.handleRationale(deniedPermissions, fragment);
            }

            @Override
            public void requestPermission(Fragment fragment, String[] grantPermissions,
                                          OnRequestPermissionListener callback) {
                PhotoPermissions.INSTANCE.requestPermission(lang, fragment, grantPermissions, callback);
            }
        });
        helper.setPermissionDeniedListener(PhotoPermissions::onPermissionNever);
        helper.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null) {
                    return;
                }
                LocalMedia item = ArrayUtils.getItem(result, 0);
                if (item == null) {
                    return;
                }
                String path = item.getRealPath();
                if (TextUtils.isEmpty(path)) {
                    path = MediaPathResolver.getPath(activity, Uri.parse(item.getPath()));
                }
                MusicPhotoEditActivity.COMPANION.start(activity, path);
            }

            @Override
            public void onCancel() {}
        });
    }

    public void pickPhotoWithRationale(final Activity activity, final String lang, final int mode) {
        PictureSelectorStyle cfg = buildSheetConfig(activity);
        PictureSelectionModel helper = PictureSelector.create(activity).openGallery(1);
        helper.setImageEngine(GlideImageLoader.getInstance());
        helper.setMaxSelectNum(2);
        helper.isDisplayCamera(true);
        helper.setSelectorUIStyle(cfg);
        helper.setSelectionMode(1);
        helper.isPreviewImage(true);
        helper.setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
            @Override
            public boolean hasPermissions(Fragment fragment, String[] deniedPermissions) {
                return PhotoPermissions.INSTANCE.handleRationale(deniedPermissions, fragment);
            }

            @Override
            public void requestPermission(Fragment fragment, String[] grantPermissions,
                                          OnRequestPermissionListener callback) {
                PhotoPermissions.INSTANCE.requestPermission(lang, fragment, grantPermissions, callback);
            }
        });
        helper.setPermissionDeniedListener(PhotoPermissions::onPermissionResult);
        helper.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result == null) {
                    return;
                }
                LocalMedia item = ArrayUtils.getItem(result, 0);
                if (item == null) {
                    return;
                }
                String path = item.getRealPath();
                if (TextUtils.isEmpty(path)) {
                    path = MediaPathResolver.getPath(activity, Uri.parse(item.getPath()));
                }
                SnapEditActivity.start(activity, path, lang, mode);
            }

            @Override
            public void onCancel() {}
        });
    }

    public PictureSelectorStyle buildSheetConfig(Context context) {
        PictureSelectorStyle config = new PictureSelectorStyle();
        PictureWindowAnimationStyle anim = new PictureWindowAnimationStyle();
        anim.setActivityEnterAnimation(R.anim.picker_window_enter);
        anim.setActivityExitAnimation(R.anim.picker_window_exit);
        config.setWindowAnimationStyle(anim);

        TitleBarStyle summary = new TitleBarStyle();
        summary.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.picker_bar_background));
        summary.setHideCancelButton(true);
        summary.setTitleLeftBackResource(R.drawable.picker_title_icon);
        summary.setTitleAlbumBackgroundResource(R.drawable.picker_title_background);
        summary.setTitleTextColor(ContextCompat.getColor(context, R.color.picker_bar_title));
        summary.setTitleBarLineColor(ContextCompat.getColor(context, R.color.picker_foreground));
        summary.setDisplayTitleBarLine(true);

        BottomNavBarStyle details = new BottomNavBarStyle();
        details.setBottomNarBarBackgroundColor(Color.parseColor(StringDecoder2.decode("")));
        details.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.picker_foreground));
        details.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.picker_text_secondary));
        details.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.picker_text_accent));
        details.setCompleteCountTips(false);
        details.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.picker_foreground));
        details.setBottomSelectNumTextColor(ContextCompat.getColor(context, R.color.picker_foreground));

        SelectMainStyle sort = new SelectMainStyle();
        sort.setStatusBarColor(ContextCompat.getColor(context, R.color.picker_bar_background));
        sort.setDarkStatusBarBlack(true);
        sort.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.picker_text_secondary));
        sort.setSelectTextColor(ContextCompat.getColor(context, R.color.picker_text_accent));
        sort.setNavigationBarColor(ContextCompat.getColor(context, R.color.picker_bar_background));

        config.setTitleBarStyle(summary);
        config.setBottomBarStyle(details);
        config.setSelectMainStyle(sort);
        return config;
    }

    public boolean handleRationale(String[] permissions, Fragment fragment) {
        boolean valid = permissions != null && permissions.length != 0;
        if (!valid) {
            return false;
        }
        if (Preconditions.matches(permissions[0], new PermissionHelper().getKey())) {
            PermissionHelper helper = new PermissionHelper();
            return PermissionHelper.checkPermission(fragment != null ? fragment.getActivity() : null, helper.getKey());
        }
        if (Preconditions.matches(permissions[0], StringDecoder2.decode(""))) {
            PermissionHelper helper = new PermissionHelper();
            helper.requestSettings(fragment != null ? fragment.getActivity() : null, helper.getKey(), true);
        }
        return false;
    }

    public void requestPermission(String tag, Fragment fragment, String[] permissions,
                                  OnRequestPermissionListener callback) {
        boolean sent = false;
        boolean valid = permissions != null && permissions.length != 0;
        if (valid) {
            if (wasRequestedRecently(permissions[0])) {
                if (!PermissionHelper.checkPermission(AppFacade.getContext(), permissions[0])) {
                    AdLogger.log(StringDecoder2.decode("") + permissionLabel(permissions[0])
                            + StringDecoder2.decode(""));
                }
            } else {
                markRequested(permissions[0]);
                if (Preconditions.matches(permissions[0], StringDecoder2.decode(""))
                        || Preconditions.matches(permissions[0], StringDecoder2.decode(""))) {
                    PermissionHelper helper = new PermissionHelper();
                    sent = helper.requestPermission(fragment != null ? fragment.getActivity() : null,
                            tag, true);
                } else if (Preconditions.matches(permissions[0], StringDecoder2.decode(""))) {
                    PermissionHelper helper = new PermissionHelper();
                    sent = helper.requestPermission(fragment != null ? fragment.getActivity() : null, tag);
                }
            }
        }
        if (callback != null) {
            callback.onCall(permissions, !sent);
        }
    }

    public static void onPermissionResult(Fragment fragment, String[] permissions,
                                          int grantResults,
                                          OnCallbackListener<Boolean> config) {}

    public static void onPermissionNever(Fragment fragment, String[] permissions,
                                         int grantResults,
                                         OnCallbackListener<Boolean> config) {}

    public static void onPermissionDenied(Fragment fragment, String[] permissions,
                                          int grantResults,
                                          OnCallbackListener<Boolean> config) {}

    public String permissionLabel(String perm) {
        // The hash selects the candidate permission; equality then confirms it.
        switch (perm.hashCode()) {
            case -406040016:
                if (!perm.equals(StringDecoder2.decode(""))) {
                    return "";
                }
                break;
            case 463403621:
                if (perm.equals(StringDecoder2.decode(""))) {
                    return StringDecoder2.decode("");
                }
                return "";
            case 1365911975:
                if (!perm.equals(StringDecoder2.decode(""))) {
                    return "";
                }
                break;
            default:
                return "";
        }
        return StringDecoder2.decode("");
    }

    public boolean wasRequestedRecently(String perm) {
        long prev = CommonSharedPrefs.getLong(PREFS_NAME, AppFacade.getContext(),
                KEY_PREFIX + perm, 0L);
        return System.currentTimeMillis() - prev <= 86_400_000L;
    }

    public void markRequested(String perm) {
        CommonSharedPrefs.saveLong(PREFS_NAME, AppFacade.getContext(),
                KEY_PREFIX + perm, System.currentTimeMillis());
    }
}
