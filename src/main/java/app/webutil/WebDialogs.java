package app.webutil;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;

import java.util.Enumeration;
import java.util.Vector;

import app.ads.util.StringKeys;

import app.search.ui.WebPermissionDialog;

import telmelia.res.StringIds;

/**
 * Static dialog helpers for WebView UI interactions: JS alerts, SSL errors,
 * geolocation and media permissions.
 */
public class WebDialogs {

    /* ---- Generic prompt listener ---- */

    public interface PromptListener {
        void onConfirm();
        void onDeny();
        void onCancel();
    }


    /* ---- SSL error dialog ---- */

    public static void showSslErrorDialog(Context context, final PromptListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(StringIds.ssl_dialog_error_title));
        builder.setMessage(context.getString(StringIds.ssl_dialog_error_message));
        builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onConfirm();
            }
        });
        builder.setNegativeButton(StringIds.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onDeny();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                listener.onCancel();
            }
        });
        builder.show();
    }


    /* ---- JS alert / confirm dialogs ---- */

    public static void showJsConfirm(Context context, String title, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        builder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        builder.show();
    }

    public static final void showYesNoDialog(Context context, String title, String message, final JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(message)) builder.setMessage(message);
        builder.setPositiveButton(StringIds.common_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        builder.setNegativeButton(StringIds.common_no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });
        builder.show();
    }


    /* ---- Geolocation permission dialog ---- */

    public static final void showGeolocationPrompt(Activity activity, final String origin,
            GeolocationPermissions.Callback callback) {
        final WebPermissionDialog dialog = new WebPermissionDialog(activity);
        dialog.show();
        dialog.setDesc(origin + " " + activity.getResources()
                .getString(StringIds.geolocation_permissions_prompt_message));
        dialog.setConfirmText(StringIds.geolocation_permissions_prompt_share);
        dialog.setCancelText(StringIds.geolocation_permissions_prompt_dont_share);
        final GeolocationPermissions.Callback geoCallback = callback;
        dialog.updateLayoutWidth();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    if (geoCallback != null) {
                        geoCallback.invoke(origin, false, false);
                    }
                }
                return false;
            }
        });
        dialog.setListener(new WebPermissionDialog.PermissionListener() {
            @Override
            public void onConfirm() {
                if (geoCallback != null) {
                    geoCallback.invoke(origin, true, true);
                }
            }
            @Override
            public void onCancel() {
                if (geoCallback != null) {
                    geoCallback.invoke(origin, false, false);
                }
            }
        });
    }


    /* ---- Permission prompt dialog ---- */

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static final void showPermissionPrompt(Activity activity,
            final PermissionRequest permissionRequest) {
        if (permissionRequest == null) return;
        String[] resRequested = permissionRequest.getResources();
        Vector<String> items = new Vector<String>();
        final Vector<String> granted = new Vector<String>();
        for (String item : resRequested) {
            int resId;
            if (item.equals(StringKeys.decode(""))) {
                resId = StringIds.resource_video_capture;
            } else if (item.equals(StringKeys.decode(""))) {
                resId = StringIds.resource_audio_capture;
            } else if (item.equals(StringKeys.decode(""))) {
                resId = StringIds.resource_protected_media_id;
            } else {
                continue;
            }
            items.add(activity.getResources().getString(resId));
            granted.add(item);
        }
        if (items.isEmpty()) return;
        Enumeration<String> list = items.elements();
        StringBuilder msg = new StringBuilder(list.nextElement());
        while (list.hasMoreElements()) {
            msg.append(StringKeys.decode(""));
            msg.append(list.nextElement());
        }
        final String message = permissionRequest.getOrigin() + msg.toString();
        final WebPermissionDialog dialog = new WebPermissionDialog(activity);
        dialog.show();
        dialog.setDesc(message);
        dialog.setConfirmText(StringIds.common_accept);
        dialog.setCancelText(StringIds.common_decline);
        dialog.updateLayoutWidth();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    permissionRequest.deny();
                }
                return false;
            }
        });
        dialog.setListener(new WebPermissionDialog.PermissionListener() {
            @Override
            public void onConfirm() {
                permissionRequest.grant(granted.toArray(new String[granted.size()]));
            }
            @Override
            public void onCancel() {
                permissionRequest.deny();
            }
        });
    }

}
