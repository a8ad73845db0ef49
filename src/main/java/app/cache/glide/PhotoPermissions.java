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
import app.common.base.util.log.StringUtils2;
import app.gallery.lib.core.basic.AdUtils;
import app.gallery.lib.core.basic.AdjustView;
import app.gallery.lib.core.entity.MediaItem2;
import app.gallery.lib.core.listener.ActionSheetFragment;
import app.gallery.lib.core.listener.Callback2;
import app.gallery.lib.core.listener.PermissionInterceptor;
import app.gallery.lib.core.listener.PermissionRequestCallback;
import app.gallery.lib.core.style.AppConfig;
import app.model.parcel2.ConfigDetails;
import app.model.parcel2.ConfigSettings;
import app.model.parcel2.ConfigSummary;
import app.gallery.lib.core.style.EventTracker;

import host.app.context.FragmentHost;

import runtime.collections.ListUtils;
import runtime.internal.check.FlatBufferHelper;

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
        EventTracker cfg = buildSheetConfig(activity);
        AdjustView helper = AdUtils.with(activity).setType(1);
        helper.setTheme(PickerImageEngine.create());
        helper.setRows(1);
        helper.setCancelable(true);
        helper.setBackground(cfg);
        helper.setPosition(1);
        helper.setShowTitle(false);
        helper.setListener(new PermissionInterceptor() {
            @Override
            public boolean handleRationale(Fragment fragment, String[] deniedPermissions) {
                return PhotoPermissions.INSTANCE.handleRationale(deniedPermissions, fragment);
            }

            @Override
            public void requestPermission(Fragment fragment, String[] grantPermissions,
                                          ActionSheetFragment callback) {
                PhotoPermissions.INSTANCE.requestPermission(lang, fragment, grantPermissions, callback);
            }
        });
        helper.setOnPermission(PhotoPermissions::onPermissionDenied);
        helper.setCallback(new Callback2<MediaItem2>() {
            @Override
            public void onResult(ArrayList<MediaItem2> result) {
                if (result == null) {
                    return;
                }
                MediaItem2 item = ListUtils.getItem(result, 0);
                if (item == null) {
                    return;
                }
                String path = item.getPath();
                if (TextUtils.isEmpty(path)) {
                    path = MediaPathResolver.resolvePath(activity, Uri.parse(item.getUri()));
                }
                SnapEditActivity.start(activity, path, lang, mode);
            }

            @Override
            public void onCancel() {}
        });
    }

    public void pickPhotoForMusic(final Activity activity, final String lang) {
        EventTracker cfg = buildSheetConfig(activity);
        AdjustView helper = AdUtils.with(activity).setType(1);
        helper.setTheme(PickerImageEngine.create());
        helper.setRows(4);
        helper.setCancelable(true);
        helper.setBackground(cfg);
        helper.setPosition(1);
        helper.setShowTitle(true);
        helper.setListener(new PermissionInterceptor() {
            @Override
            public boolean handleRationale(Fragment fragment, String[] deniedPermissions) {
                return PhotoPermissions.INSTANCE.handleRationale(deniedPermissions, fragment);
            }

            @Override
            public void requestPermission(Fragment fragment, String[] grantPermissions,
                                          ActionSheetFragment callback) {
                PhotoPermissions.INSTANCE.requestPermission(lang, fragment, grantPermissions, callback);
            }
        });
        helper.setOnPermission(PhotoPermissions::onPermissionNever);
        helper.setCallback(new Callback2<MediaItem2>() {
            @Override
            public void onResult(ArrayList<MediaItem2> result) {
                if (result == null) {
                    return;
                }
                MediaItem2 item = ListUtils.getItem(result, 0);
                if (item == null) {
                    return;
                }
                String path = item.getPath();
                if (TextUtils.isEmpty(path)) {
                    path = MediaPathResolver.resolvePath(activity, Uri.parse(item.getUri()));
                }
                MusicPhotoEditActivity.Companion.start(activity, path);
            }

            @Override
            public void onCancel() {}
        });
    }

    public void pickPhotoWithRationale(final Activity activity, final String lang, final int mode) {
        EventTracker cfg = buildSheetConfig(activity);
        AdjustView helper = AdUtils.with(activity).setType(1);
        helper.setTheme(PickerImageEngine.create());
        helper.setRows(2);
        helper.setCancelable(true);
        helper.setBackground(cfg);
        helper.setPosition(1);
        helper.setShowTitle(true);
        helper.setListener(new PermissionInterceptor() {
            @Override
            public boolean handleRationale(Fragment fragment, String[] deniedPermissions) {
                return PhotoPermissions.INSTANCE.handleRationale(deniedPermissions, fragment);
            }

            @Override
            public void requestPermission(Fragment fragment, String[] grantPermissions,
                                          ActionSheetFragment callback) {
                PhotoPermissions.INSTANCE.requestPermission(lang, fragment, grantPermissions, callback);
            }
        });
        helper.setOnPermission(PhotoPermissions::onPermissionResult);
        helper.setCallback(new Callback2<MediaItem2>() {
            @Override
            public void onResult(ArrayList<MediaItem2> result) {
                if (result == null) {
                    return;
                }
                MediaItem2 item = ListUtils.getItem(result, 0);
                if (item == null) {
                    return;
                }
                String path = item.getPath();
                if (TextUtils.isEmpty(path)) {
                    path = MediaPathResolver.resolvePath(activity, Uri.parse(item.getUri()));
                }
                SnapEditActivity.start(activity, path, lang, mode);
            }

            @Override
            public void onCancel() {}
        });
    }

    public EventTracker buildSheetConfig(Context context) {
        EventTracker config = new EventTracker();
        AppConfig anim = new AppConfig();
        anim.setEnterAnim(R.anim.picker_window_enter);
        anim.setExitAnim(R.anim.picker_window_exit);
        config.setAnimConfig(anim);

        ConfigSummary summary = new ConfigSummary();
        summary.setOutline(ContextCompat.getColor(context, R.color.picker_bar_background));
        summary.setReady(true);
        summary.setIconRes(R.drawable.picker_title_icon);
        summary.setBackgroundRes(R.drawable.picker_title_background);
        summary.setTotal(ContextCompat.getColor(context, R.color.picker_bar_title));
        summary.setSubtitleColor(ContextCompat.getColor(context, R.color.picker_foreground));
        summary.setVisible(true);

        ConfigDetails details = new ConfigDetails();
        details.setX(Color.parseColor(StringDecoder2.decode("")));
        details.setFill(ContextCompat.getColor(context, R.color.picker_foreground));
        details.setShadow(ContextCompat.getColor(context, R.color.picker_text_secondary));
        details.setFill(ContextCompat.getColor(context, R.color.picker_text_accent));
        details.setRound(false);
        details.setStroke(ContextCompat.getColor(context, R.color.picker_foreground));
        details.setDividerColor(ContextCompat.getColor(context, R.color.picker_foreground));

        ConfigSettings sort = new ConfigSettings();
        sort.setBackgroundColor(ContextCompat.getColor(context, R.color.picker_bar_background));
        sort.setEnabled(true);
        sort.setTextColor(ContextCompat.getColor(context, R.color.picker_text_secondary));
        sort.setIconColor(ContextCompat.getColor(context, R.color.picker_text_accent));
        sort.setAccentColor(ContextCompat.getColor(context, R.color.picker_bar_background));

        config.setSummary(summary);
        config.setDetails(details);
        config.setSettings(sort);
        return config;
    }

    public boolean handleRationale(String[] permissions, Fragment fragment) {
        boolean valid = permissions != null && permissions.length != 0;
        if (!valid) {
            return false;
        }
        if (FlatBufferHelper.matches(permissions[0], new PermissionHelper().getPermission())) {
            PermissionHelper helper = new PermissionHelper();
            return helper.showRationale(fragment != null ? fragment.getActivity() : null);
        }
        if (FlatBufferHelper.matches(permissions[0], StringDecoder2.decode(""))) {
            PermissionHelper helper = new PermissionHelper();
            helper.openSettings(fragment != null ? fragment.getActivity() : null);
        }
        return false;
    }

    public void requestPermission(String tag, Fragment fragment, String[] permissions,
                                  ActionSheetFragment callback) {
        boolean sent = false;
        boolean valid = permissions != null && permissions.length != 0;
        if (valid) {
            if (wasRequestedRecently(permissions[0])) {
                if (!PermissionHelper.checkPermission(FragmentHost.getContext(), permissions[0])) {
                    StringUtils2.log(StringDecoder2.decode("") + permissionLabel(permissions[0])
                            + StringDecoder2.decode(""));
                }
            } else {
                markRequested(permissions[0]);
                if (FlatBufferHelper.matches(permissions[0], StringDecoder2.decode(""))
                        || FlatBufferHelper.matches(permissions[0], StringDecoder2.decode(""))) {
                    PermissionHelper helper = new PermissionHelper();
                    sent = helper.requestWithFlag(fragment != null ? fragment.getActivity() : null,
                            tag, true);
                } else if (FlatBufferHelper.matches(permissions[0], StringDecoder2.decode(""))) {
                    PermissionHelper helper = new PermissionHelper();
                    sent = helper.request(fragment != null ? fragment.getActivity() : null, tag);
                }
            }
        }
        if (callback != null) {
            callback.onResult(permissions, !sent);
        }
    }

    public static void onPermissionResult(Fragment fragment, String[] permissions,
                                          int grantResults,
                                          PermissionRequestCallback config) {}

    public static void onPermissionNever(Fragment fragment, String[] permissions,
                                         int grantResults,
                                         PermissionRequestCallback config) {}

    public static void onPermissionDenied(Fragment fragment, String[] permissions,
                                          int grantResults,
                                          PermissionRequestCallback config) {}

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
        long prev = CommonSharedPrefs.getLong(PREFS_NAME, FragmentHost.getContext(),
                KEY_PREFIX + perm, 0L);
        return System.currentTimeMillis() - prev <= 86_400_000L;
    }

    public void markRequested(String perm) {
        CommonSharedPrefs.saveLong(PREFS_NAME, FragmentHost.getContext(),
                KEY_PREFIX + perm, System.currentTimeMillis());
    }
}
