package app.permission;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.ConfirmDialog2;

import app.core2.PermissionRequester;
import app.core2.BaseCommand;
import app.bitmap.util.ActivityUtils;
import app.sdk.device.AppFacade;
import app.StringDecoder;

/**
 * 权限请求工具类
 */
@SuppressLint("LongLogTag")
public class Unit {
    static {
        StringDecoder.get("");
    }

    public static void requestPermission(final String page, final Context context, PermissionConfig requestInfo, final AdLogger callback) {
        markPermissions(requestInfo.permissions, page);

        PermissionRequester requester = PermissionRequester.getInstance(context);
        requester.setPermissions(requestInfo.permissions);
        requester.setTarget(new BaseCommand() {

            @Override
            public void onGranted(String[] permissions) {
                if (callback != null) {
                    callback.onGranted(permissions);
                }
            }

            @Override
            public void onDenied(String[] permissions) {
                if (callback != null) {
                    callback.onDenied(permissions);
                }
                markPermissions(permissions, page);
            }

            @Override
            public void onFinished(String[] permissions) {
                super.onFinished(permissions);
                if (!requestInfo.required && callback != null) {
                    callback.onDenied(permissions);
                }
                if (!AppFacade.isTestMode()) {
                    if (requestInfo.required && callback != null) {
                        callback.onDenied(permissions);
                    }
                    return;
                }
                String dialogTitle = context.getResources().getString(AdLoader2.tips);
                String dialogContent = context.getResources().getString(AdLoader2.permission_reject_no_remind);
                if (ActivityUtils.isFinishing(context)) return;
                new ConfirmDialog2(context, dialogTitle, dialogContent, new ConfirmDialog2.Listener2() {
                    @Override
                    public void onConfirm() {
                        DefaultMarker.getInstance().setFlag(StringDecoder.get(""), StringDecoder.get(""));
                        PermissionRequester.getInstance(context).requestWithCode(context, 1100);
                    }

                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onDenied(permissions);
                        }
                    }
                }).show();
                DefaultMarker.getInstance().setFlagOnce(StringDecoder.get(""), StringDecoder.get(""));
                markPermissions(permissions, page);
            }
        });
        requester.request();
    }

    public static void requestPermissions(final String page, final Context context, final List<PermissionConfig> requestInfos, final AppConfig appConfig, final AdLogger callback) {
        final List<String> permissionList = new ArrayList<>();
        for (int i = 0; i < requestInfos.size(); i++) {
            PermissionConfig requestInfo = requestInfos.get(i);
            for (int j = 0; j < requestInfo.permissions.length; j++) {
                permissionList.add(requestInfo.permissions[j]);
            }
        }
        final String[] permissions = permissionList.toArray(new String[permissionList.size()]);
        markPermissions(permissions, page);

        PermissionRequester requester = PermissionRequester.getInstance(context);
        requester.setPermissions(permissions);
        requester.setTarget(new BaseCommand() {

            @Override
            public void onGranted(String[] permissions) {
                if (callback != null) {
                    callback.onGranted(permissions);
                }
                markPermissions(permissions, page);
            }

            @Override
            public void onDenied(String[] permissions) {
                if (callback != null) {
                    callback.onDenied(permissions);
                }
                markPermissions(permissions, page);
            }

            @Override
            public void onFinished(String[] permissions) {
                super.onFinished(permissions);
                if (!AppFacade.isTestMode()) {
                    if (callback != null) {
                        callback.onDenied(permissions);
                    }
                    Toast.makeText(context, StringDecoder.get(""), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (callback != null) {
                    for (int i = 0; i < requestInfos.size(); i++) {
                        PermissionConfig requestInfo = requestInfos.get(i);
                        if (!requestInfo.required) {
                            continue;
                        }
                        for (int j = 0; j < permissions.length; j++) {
                            String permission = permissions[j];
                            if (permission.equals(requestInfo.permissions[0])) {
                                callback.onDenied(permissions);
                            }
                        }
                    }
                }
                if (appConfig != null) {
                    appConfig.onSuccess(context);
                }
                DefaultMarker.getInstance().setFlagOnce(StringDecoder.get(""), StringDecoder.get(""));
                markPermissions(permissions, page);
            }
        });
        requester.request();
    }

    public static void markPermissions(String[] permissions, String page) {
        if (permissions == null) return;

        for (int i = 0; i < permissions.length; i++) {
            DefaultMarker.getInstance().mark(permissions[i], StringDecoder.get(""), page, "");
        }
    }

    public static ConfirmDialog2 showNoPermissionDialog(final Context context, List<PermissionConfig> requestInfos, final AdLogger callback) {
        String dialogTitle = context.getResources().getString(AdLoader2.tips);
        String permissionStrs = null;
        if (requestInfos == null || requestInfos.size() == 0) {
            permissionStrs = context.getResources().getString(AdLoader2.permission_camera_title_sub)
                    + StringDecoder.get("")
                    + context.getResources().getString(AdLoader2.permission_storage_title_sub);
        } else {
            StringBuilder builder = new StringBuilder();
            for (PermissionConfig info : requestInfos) {
                if (builder.length() > 0) builder.append(StringDecoder.get(""));
                builder.append(context.getString(info.priority));
            }
            permissionStrs = builder.toString();
        }

        String dialogContent = String.format(context.getResources().getString(AdLoader2.no_permission_tip), permissionStrs);
        ConfirmDialog2 dialog = new ConfirmDialog2(context, dialogTitle, dialogContent, new ConfirmDialog2.Listener2() {
            @Override
            public void onConfirm() {
                DefaultMarker.getInstance().setFlag(StringDecoder.get(""), StringDecoder.get(""));
                PermissionRequester.getInstance(context).requestWithCode(context, 1100);
                if (callback != null) {
                    callback.onGranted(null);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onDenied(null);
                }
            }
        });
        dialog.show();
        return dialog;
    }

    public interface AppConfig {
        void onSuccess(Context context);
    }
}
