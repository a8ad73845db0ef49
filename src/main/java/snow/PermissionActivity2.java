package snow;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

import app.bar.FragmentInsetHelper;
import app.bar.core.SystemBarFlags;
import app.ui.dialog.ConfirmDialog2;
import app.main.core.module.permission.IdRes2;
import app.permission.PermissionState;
import app.permission.PermissionListDialog;
import app.permission.PermissionConfig;
import app.main.core.module.permission.ColorRes2;
import app.permission.PermissionHelper2;
import app.permission.PermissionCallback;
import app.permission.DrawableRes2;
import app.main.core.module.permission.StringRes2;
import app.main.core.module.permission.AnimRes2;
import app.main.core.module.permission.LayoutRes2;
import app.ads.util.StringKeys;
import app.cache.image.CacheOps;
import app.ui.base.BaseActivity2;
import app.media.bitmap.saver.ContextHolder2;
import app.core2.PermissionRequester;
import app.core2.PermissionStatus;

public class PermissionActivity2 extends BaseActivity2 {

    static {
        // 结果未使用
        StringKeys.decode("");
    }

    /** 权限类型 */
    public static final String EXTRA_TYPE = StringKeys.decode("");
    public static final String EXTRA_FROM_SETTINGS = StringKeys.decode("");
    public static final String EXTRA_SOURCE = StringKeys.decode("");

    public int type;
    public String source;

    public boolean fromSettings;

    public List<PermissionConfig> permissions = null;
    public PermissionListDialog listDialog;
    public ConfirmDialog2 confirmDialog;
    public boolean pendingCheck = false;

    /**
     * 启动权限页面
     * 
     * @param activity 发起启动的 Activity
     * @param permissionType 权限类型
     */
    public static void start(Activity activity, int permissionType, String source, boolean fromSettings) {
        Intent intent = new Intent(activity, PermissionActivity2.class);
        intent.putExtra(PermissionActivity2.EXTRA_TYPE, permissionType);
        intent.putExtra(PermissionActivity2.EXTRA_FROM_SETTINGS, fromSettings);
        intent.putExtra(PermissionActivity2.EXTRA_SOURCE, source);
        // 设置动画：底部滑入
        ActivityOptions options = ActivityOptions.makeCustomAnimation(
                activity,
                AnimRes2.slide_in_from_bottom,
                AnimRes2.no_animation
        );
        activity.startActivityForResult(intent, 9000, options.toBundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pendingCheck = false;

        if (getIntent() != null) {
            type = getIntent().getIntExtra(EXTRA_TYPE, 0);
            source = getIntent().getStringExtra(EXTRA_SOURCE);
            fromSettings = getIntent().getBooleanExtra(EXTRA_FROM_SETTINGS, false);
        }
        switch (type) {
            case 0:
                permissions = buildStoragePermissions();
                break;
            case 1:
                permissions = buildCameraPermissions();
                break;
            case 2:
                permissions = buildLocationPermissions();
                break;
            case 3:
                permissions = buildStoragePermissions2();
                break;
            case 4:
                permissions = buildCalendarPermissions();
                break;
            default:
                break;
        }
        // 首先进行权限请求
        if (!requestPermissionsIfNeeded()) {
            showPermissionFragment();
        }
    }

    public final List<PermissionConfig> buildCalendarPermissions() {
        List<PermissionConfig> permissions = new ArrayList<>();
        Resources resources = ContextHolder2.getContext().getResources();

        PermissionConfig storageConfig = new PermissionConfig();
        storageConfig.permissions = new String[]{StringKeys.decode(""), StringKeys.decode("")};
        storageConfig.required = true;
        storageConfig.title = StringRes2.permission_calendar_title;
        storageConfig.titleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.textColor = resources.getColor(ColorRes2.white);
        storageConfig.priority = StringRes2.permission_calendar_title_sub;
        storageConfig.subtitleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.subtitleTextColor = resources.getColor(ColorRes2.white);
        storageConfig.titleRes = resources.getColor(ColorRes2.permission_color_storage);
        storageConfig.commonColor = resources.getColor(ColorRes2.permission_color_common);
        storageConfig.iconRes = DrawableRes2.ic_permission_storage;
        storageConfig.selectedIconRes = DrawableRes2.ic_permission_storage_selected;
        permissions.add(storageConfig);

        return permissions;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_empty;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showPermissionFragment();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, AnimRes2.slide_out_to_bottom);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1100) {
            CacheOps.put(new CacheOps.SizedValue<>(1));
        }
    }

    @Override
    public void setupStatusBar() {
        FragmentInsetHelper insetHelper = FragmentInsetHelper.of(this);
        insetHelper.addFlags(SystemBarFlags.FLAG_HIDE_STATUS_BAR);
        insetHelper.setStatusBarColor(ColorRes2.colorAccent);
        insetHelper.setLightStatusBar(true);
        insetHelper.apply();
    }

    public final void showPermissionFragment() {
        if (listDialog == null) {
            listDialog = new PermissionListDialog();
        }
        listDialog.setup(PermissionActivity2.this, permissions, source);
        getSupportFragmentManager().beginTransaction()
                .replace(IdRes2.fragment_container, listDialog, StringKeys.decode(""))
                .commitAllowingStateLoss();

        listDialog.setOnConfirmListener(v -> {

            if (fromSettings) {
                setResult(9001);
            }

            PermissionState.value.setValue(0);
            finish();
        });
        listDialog.setOnDismissListener(dialog -> {
            finishWithResult();
        });
    }


    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    public final void finishWithResult() {
        if (!fromSettings) {
            finish();
            return;
        }
        PermissionRequester permissionRequester = PermissionRequester.getInstance(this);
        boolean allGranted = false;
        switch (type) {
            case 2:
                PermissionStatus groupStatus = permissionRequester.checkPermissions(
                        new String[]{StringKeys.decode(""), StringKeys.decode("")});
                allGranted = PermissionStatus.GRANTED == groupStatus;
                break;
            case 0:
            case 3:
                // 版本低于23无需动态授权
                if (getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
                    int permissionResult = PermissionChecker.checkPermission(this, StringKeys.decode(""), Binder.getCallingPid(), Binder.getCallingUid(), getPackageName());
                    allGranted = permissionResult == PermissionChecker.PERMISSION_GRANTED;
                } else {
                    PermissionStatus permissionStatus = permissionRequester.checkPermission(StringKeys.decode(""));
                    allGranted = PermissionStatus.GRANTED == permissionStatus;
                }
                break;
            case 1:
                PermissionStatus firstStatus = permissionRequester.checkPermission(StringKeys.decode(""));
                PermissionStatus secondStatus = permissionRequester.checkPermission(StringKeys.decode(""));
                allGranted = PermissionStatus.GRANTED == firstStatus && PermissionStatus.GRANTED == secondStatus;
                break;
            case 4:
                PermissionStatus calendarStatus = permissionRequester.checkPermissions(permissions.get(0).permissions);
                allGranted = PermissionStatus.GRANTED == calendarStatus;
                break;
        }
        if (!allGranted) {
            setResult(9001);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pendingCheck) {
            // 回调后重新检查权限
            requestPermissionsIfNeeded();
        }
    }

    public final boolean requestPermissionsIfNeeded() {
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M
                || permissions == null) {
            return false;
        }

        boolean allGranted = true;
        for (PermissionConfig config : permissions) {
            if (config == null || config.permissions == null) continue;
            for (String perm : config.permissions) {
                int permissionState = PermissionChecker.checkPermission(this, perm, Binder.getCallingPid(), Binder.getCallingUid(), getPackageName());
                if (permissionState != PermissionChecker.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
        }

        if (allGranted) {
            // 所有权限已授予
            setResult(RESULT_OK);
            finish();
            return true;
        }

        if (confirmDialog == null || !confirmDialog.isShowing()) {
            confirmDialog = PermissionHelper2.request(this, permissions, new PermissionCallback() {
                @Override
                public void onGranted(String[] permissionsGranted) {
                    pendingCheck = true;
                }

                @Override
                public void onDenied(String[] permissionsDenied) {

                    if (fromSettings) {
                        setResult(9001);
                    } else {
                        setResult(RESULT_OK);
                    }
                    finish();
                }
            });
        }
        return true;
    }


    public final List<PermissionConfig> buildLocationPermissions() {
        List<PermissionConfig> permissions = new ArrayList<>();
        Resources resources = ContextHolder2.getContext().getResources();

        PermissionConfig storageConfig = new PermissionConfig();
        storageConfig.permissions = new String[]{StringKeys.decode(""), StringKeys.decode("")};
        storageConfig.required = true;
        storageConfig.title = StringRes2.permission_location_title;
        storageConfig.titleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.textColor = resources.getColor(ColorRes2.white);
        storageConfig.priority = StringRes2.permission_location_title_sub;
        storageConfig.subtitleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.subtitleTextColor = resources.getColor(ColorRes2.white);
        storageConfig.titleRes = resources.getColor(ColorRes2.permission_color_location);
        storageConfig.commonColor = resources.getColor(ColorRes2.permission_color_common);
        storageConfig.iconRes = DrawableRes2.ic_permission_location;;
        storageConfig.selectedIconRes = DrawableRes2.ic_permission_location_selected;
        permissions.add(storageConfig);

        return permissions;
    }


    public final List<PermissionConfig> buildCameraPermissions() {
        List<PermissionConfig> permissions = new ArrayList<>();
        Resources resources = ContextHolder2.getContext().getResources();

        PermissionConfig cameraConfig = new PermissionConfig();
        cameraConfig.permissions = new String[]{StringKeys.decode("")};
        cameraConfig.required = true;
        cameraConfig.title = StringRes2.permission_camera_title;
        cameraConfig.titleColor = resources.getColor(ColorRes2.permission_color_title);
        cameraConfig.textColor = resources.getColor(ColorRes2.white);
        cameraConfig.priority = StringRes2.permission_camera_title_sub;
        cameraConfig.subtitleColor = resources.getColor(ColorRes2.permission_color_title);
        cameraConfig.subtitleTextColor = resources.getColor(ColorRes2.white);
        cameraConfig.titleRes = resources.getColor(ColorRes2.permission_color_camera);
        cameraConfig.commonColor = resources.getColor(ColorRes2.permission_color_common);
        cameraConfig.iconRes = DrawableRes2.ic_permission_camera;
        cameraConfig.selectedIconRes = DrawableRes2.ic_permission_camera_selected;
        permissions.add(cameraConfig);

        PermissionConfig storageConfig = new PermissionConfig();
        storageConfig.permissions = new String[]{StringKeys.decode(""), StringKeys.decode("")};
        storageConfig.required = true;
        storageConfig.title = StringRes2.permission_storage_title;
        storageConfig.titleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.textColor = resources.getColor(ColorRes2.white);
        storageConfig.priority = StringRes2.permission_storage_title_sub;
        storageConfig.subtitleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.subtitleTextColor = resources.getColor(ColorRes2.white);
        storageConfig.titleRes = resources.getColor(ColorRes2.permission_color_storage);
        storageConfig.commonColor = resources.getColor(ColorRes2.permission_color_common);
        storageConfig.iconRes = DrawableRes2.ic_permission_storage;
        storageConfig.selectedIconRes = DrawableRes2.ic_permission_storage_selected;
        permissions.add(storageConfig);

        return permissions;
    }

    public final List<PermissionConfig> buildStoragePermissions() {
        List<PermissionConfig> permissions = new ArrayList<>();
        Resources resources = ContextHolder2.getContext().getResources();

        PermissionConfig storageConfig = new PermissionConfig();
        storageConfig.permissions = new String[]{StringKeys.decode(""), StringKeys.decode("")};
        storageConfig.required = true;
        storageConfig.title = StringRes2.permission_storage_title;
        storageConfig.titleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.textColor = resources.getColor(ColorRes2.white);
        storageConfig.priority = StringRes2.permission_storage_title_sub;
        storageConfig.subtitleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.subtitleTextColor = resources.getColor(ColorRes2.white);
        storageConfig.titleRes = resources.getColor(ColorRes2.permission_color_storage);
        storageConfig.commonColor = resources.getColor(ColorRes2.permission_color_common);
        storageConfig.iconRes = DrawableRes2.ic_permission_storage;;
        storageConfig.selectedIconRes = DrawableRes2.ic_permission_storage_selected;
        permissions.add(storageConfig);
        return permissions;
    }

    public final List<PermissionConfig> buildStoragePermissions2() {
        List<PermissionConfig> permissions = new ArrayList<>();
        Resources resources = ContextHolder2.getContext().getResources();

        PermissionConfig storageConfig = new PermissionConfig();
        storageConfig.permissions = new String[]{StringKeys.decode(""), StringKeys.decode("")};
        storageConfig.required = true;
        storageConfig.title = StringRes2.permission_storage_title;
        storageConfig.titleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.textColor = resources.getColor(ColorRes2.white);
        storageConfig.priority = StringRes2.permission_storage_title_sub;
        storageConfig.subtitleColor = resources.getColor(ColorRes2.permission_color_title);
        storageConfig.subtitleTextColor = resources.getColor(ColorRes2.white);
        storageConfig.titleRes = resources.getColor(ColorRes2.permission_color_storage);
        storageConfig.commonColor = resources.getColor(ColorRes2.permission_color_common);
        storageConfig.iconRes = DrawableRes2.ic_permission_storage;
        storageConfig.selectedIconRes = DrawableRes2.ic_permission_storage_selected;
        permissions.add(storageConfig);
        return permissions;
    }
}
