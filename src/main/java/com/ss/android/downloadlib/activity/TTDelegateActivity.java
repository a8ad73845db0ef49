package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.ads.util.text.StringDecoder2;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.model.dialog.DialogClickListener;
import com.ss.android.download.api.model.dialog.DownloadDialogBuilder;
import com.ss.android.downloadad.api.info.AdConfig2;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.ProgressScaler;
import com.ss.android.downloadlib.addownload.WifiReserveHelper;
import com.ss.android.downloadlib.addownload.chain.PercentHandler;
import com.ss.android.downloadlib.addownload.chain.ProgressPromptHandler;
import com.ss.android.downloadlib.addownload.chain.SizePromptHandler;
import com.ss.android.downloadlib.addownload.chain.SizeHandler;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;
import com.ss.android.downloadlib.addownload.prompt.ConfirmDialog;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.DownloadFacade;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.exception.ExceptionMonitor;
import com.ss.android.downloadlib.guidecheck.AdClickHandler;
import com.ss.android.downloadlib.guide.install.InstallGuide;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.downloadlib.util.DownloadJumpHelper;
import com.ss.android.downloadlib.util.PermissionRequestRegistry;
import com.ss.android.socialbase.appdownloader.DownloadInstallUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class TTDelegateActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    public static InstallGuide pendingCallback;
    public Intent intent = null;
    public boolean waitingForDownload;
    public AdDownloadModel2 downloadModel;

    public static void startPermissionRequest(String permission, String[] permissions) {
        Intent intent = new Intent(DownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 1);
        intent.putExtra(StringDecoder2.decode(""), permission);
        intent.putExtra(StringDecoder2.decode(""), permissions);
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static void startDeepLink(String uri, AdConfig2 adConfig) {
        Intent intent = createIntent(adConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 11);
        intent.putExtra(StringDecoder2.decode(""), uri);
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static Intent createIntent(@NonNull AdConfig2 adConfig) {
        return new Intent(DownloadGlobals.getContext(), TTDelegateActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.makeWindowTransparent();
        this.intent = this.getIntent();
        DownloadGlobals.initContext(this);
        this.dispatchIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        this.intent = intent;
        DownloadGlobals.initContext(this);
        this.dispatchIntent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DownloadGlobals.getDownloadEventListener().handlePermissionResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.waitingForDownload && this.downloadModel != null) {
            DownloadInfo downloadInfo;
            if (!TextUtils.isEmpty(this.downloadModel.getDownloadUrl())) {
                downloadInfo = DownloadFacade.getInstance(DownloadGlobals.getContext()).getDownloadInfo3(this.downloadModel.getDownloadUrl(), null, true);
            } else {
                downloadInfo = DownloadFacade.getInstance(DownloadGlobals.getContext()).getDownloadInfoById(this.downloadModel.getStringId());
            }

            if (downloadInfo != null && downloadInfo.getCurBytes() >= downloadInfo.getTotalBytes() && !this.isFinishing()) {
                this.finish();
            }
        }

    }

    public static void startComplianceAction(long id) {
        Intent intent = new Intent(DownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 10);
        intent.putExtra(StringDecoder2.decode(""), id);
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static void startSubscribeAction(String url, long id) {
        Intent intent = new Intent(DownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 15);
        intent.putExtra(StringDecoder2.decode(""), url);
        intent.putExtra(StringDecoder2.decode(""), id);
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static void startAppLinkAction(String url, long id, String appName) {
        Intent intent = new Intent(DownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 14);
        intent.putExtra(StringDecoder2.decode(""), url);
        intent.putExtra(StringDecoder2.decode(""), id);
        intent.putExtra(StringDecoder2.decode(""), appName);
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static void startLinkWithJson(String url, long id, String appName, @NonNull JSONObject extra) {
        Intent intent = new Intent(DownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 12);
        intent.putExtra(StringDecoder2.decode(""), url);
        intent.putExtra(StringDecoder2.decode(""), id);
        intent.putExtra(StringDecoder2.decode(""), appName);
        intent.putExtra(StringDecoder2.decode(""), extra.toString());
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static void startCallbackAction(AdConfig2 adConfig, InstallGuide callback) {
        Intent intent = createIntent(adConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 9);
        pendingCallback = callback;
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }
    }

    public static void startResumeDownload(AdConfig2 adConfig) {
        Intent intent = createIntent(adConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 4);
        intent.putExtra(StringDecoder2.decode(""), adConfig.getAdId());
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static void startBrowser(String url, AdConfig2 adConfig) {
        Intent intent = createIntent(adConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 2);
        intent.putExtra(StringDecoder2.decode(""), url);
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static void startFinishDialog(@NonNull AdConfig2 adConfig) {
        startActivityWithAction(adConfig, 5, "", "", "", "");
    }

    public static void startFinishDialogWithDeleteText(@NonNull AdConfig2 adConfig, String deleteText) {
        startActivityWithAction(adConfig, 19, "", "", "", deleteText);
    }

    public static void startDownloadDialog(@NonNull AdConfig2 adConfig, String title, String content, String extra) {
        startActivityWithAction(adConfig, 7, title, content, extra, "");
    }

    public static void startDownloadDialogWithExtra(@NonNull AdConfig2 adConfig, String title, String content, String yesText, String noText) {
        startActivityWithAction(adConfig, 20, title, content, yesText, noText);
    }

    public static void startSizeDownloadDialog(@NonNull AdConfig2 adConfig, String title, String content, String extra) {
        startActivityWithAction(adConfig, 8, title, content, extra, "");
    }

    public static void startSizeDownloadDialogWithExtra(@NonNull AdConfig2 adConfig, String title, String content, String yesText,
            String noText) {
        startActivityWithAction(adConfig, 21, title, content, yesText, noText);
    }

    public static void startLinkAction(String url, long id, String appName) {
        Intent intent = new Intent(DownloadGlobals.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), 13);
        intent.putExtra(StringDecoder2.decode(""), url);
        intent.putExtra(StringDecoder2.decode(""), id);
        intent.putExtra(StringDecoder2.decode(""), appName);
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }

    }

    public static void startActivityWithAction(@NonNull AdConfig2 adConfig, int action, String title, String content, String extra1, String extra2) {
        Intent intent = createIntent(adConfig);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder2.decode(""), action);
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra(StringDecoder2.decode(""), content);
        }
        if (!TextUtils.isEmpty(extra1)) {
            intent.putExtra(StringDecoder2.decode(""), extra1);
        }
        if (!TextUtils.isEmpty(extra2)) {
            intent.putExtra(StringDecoder2.decode(""), extra2);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(StringDecoder2.decode(""), title);
        }
        intent.putExtra(StringDecoder2.decode(""), adConfig.getAdId());
        if (DownloadGlobals.getContext() != null) {
            DownloadGlobals.getContext().startActivity(intent);
        }
    }

    private void makeWindowTransparent() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.0F;
        window.setAttributes(params);
    }

    // The launching intent carries an action type that selects what this transparent activity does.
    public void dispatchIntent() {
        Intent intent = this.intent;
        if (intent != null) {
            switch (intent.getIntExtra(StringDecoder2.decode(""), 0)) {
                case 1:
                    this.requestPermissions(this.intent.getStringExtra(StringDecoder2.decode("")),
                            this.intent.getStringArrayExtra(StringDecoder2.decode("")));
                    break;
                case 2:
                    this.openUrlInBrowser(this.intent.getStringExtra(StringDecoder2.decode("")));
                    break;
                case 4:
                    this.showResumeDownloadDialog(this.intent.getLongExtra(StringDecoder2.decode(""), 0L));
                    break;
                case 5:
                    this.showFinishDialog(this.intent.getLongExtra(StringDecoder2.decode(""), 0L), "");
                    break;
                case 7:
                case 8:
                case 20:
                case 21:
                    this.showDownloadDialog();
                    break;
                case 9: {
                    InstallGuide callback = pendingCallback;
                    if (callback != null) {
                        callback.onDestroy();
                    }
                    DownloadInstallUtils.finishActivity(this);
                    break;
                }
                case 10:
                    this.showComplianceDialog(this.intent.getLongExtra(StringDecoder2.decode(""), 0L));
                    break;
                case 11:
                    this.openDeepLink(this.intent.getStringExtra(StringDecoder2.decode("")));
                    break;
                case 12:
                    DownloadJumpHelper.linkOpenWithWebUrlIfNeed(this,
                            this.intent.getStringExtra(StringDecoder2.decode("")),
                            this.intent.getLongExtra(StringDecoder2.decode(""), 0L),
                            this.intent.getStringExtra(StringDecoder2.decode("")),
                            this.intent.getStringExtra(StringDecoder2.decode("")));
                    DownloadInstallUtils.finishActivity(this);
                    break;
                case 13:
                    DownloadJumpHelper.goLink(this,
                            this.intent.getStringExtra(StringDecoder2.decode("")),
                            this.intent.getLongExtra(StringDecoder2.decode(""), 0L),
                            this.intent.getStringExtra(StringDecoder2.decode("")));
                    DownloadInstallUtils.finishActivity(this);
                    break;
                case 14:
                    DownloadJumpHelper.openAppLink(this,
                            this.intent.getStringExtra(StringDecoder2.decode("")),
                            this.intent.getLongExtra(StringDecoder2.decode(""), 0L),
                            this.intent.getStringExtra(StringDecoder2.decode("")));
                    DownloadInstallUtils.finishActivity(this);
                    break;
                case 15:
                    DownloadJumpHelper.formAction(this,
                            this.intent.getStringExtra(StringDecoder2.decode("")),
                            this.intent.getLongExtra(StringDecoder2.decode(""), 0L));
                    DownloadInstallUtils.finishActivity(this);
                    break;
                case 19:
                    this.showFinishDialog(this.intent.getLongExtra(StringDecoder2.decode(""), 0L),
                            this.intent.getStringExtra(StringDecoder2.decode("")));
                    break;
                default:
                    DownloadInstallUtils.finishActivity(this);
                    break;
            }
            this.intent = null;
        }
    }

    private void showDownloadDialog() {
        long modelId = this.intent.getLongExtra(StringDecoder2.decode(""), 0L);
        String message = this.intent.getStringExtra(StringDecoder2.decode(""));
        String yesText = this.intent.getStringExtra(StringDecoder2.decode(""));
        String noText = this.intent.getStringExtra(StringDecoder2.decode(""));
        String deleteText = this.intent.getStringExtra(StringDecoder2.decode(""));
        int jumpType = this.intent.getIntExtra(StringDecoder2.decode(""), 0);
        AdDownloadModel2 downloadModel = DownloadTaskRegistry.getInstance().getAdModel(modelId);
        int downloadPercent = -1;
        int totalSize = 0;
        int currentSize = 0;
        if (downloadModel != null) {
            DownloadInfo downloadInfo;
            if (!TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
                downloadInfo = DownloadFacade.getInstance(DownloadGlobals.getContext()).getDownloadInfo3(downloadModel.getDownloadUrl(), null, true);
            } else {
                downloadInfo = DownloadFacade.getInstance(DownloadGlobals.getContext()).getDownloadInfoById(downloadModel.getStringId());
            }

            if (downloadInfo != null) {
                long cur_byte = downloadInfo.getCurBytes(), total_byte = downloadInfo.getTotalBytes();
                if (cur_byte > 0L && total_byte > 0L) {
                    currentSize = (int) (cur_byte / 1048576L);
                    totalSize = (int) (total_byte / 1048576L);
                    downloadPercent = ProgressScaler.scaleProgressPercent(downloadInfo.getId(), (int) (cur_byte * 100L / total_byte));
                }
            }
        }

        ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = (new ConfirmDialog.ConfirmDialogBuilder(this)).setCancelOnTouchOutside(false).setMessage(message).setConfirmText(yesText).setCancelText(noText);
        String type = "";
        switch (jumpType) {
            case 7:
                if (PercentHandler.getPendingCallback() == null) {
                    return;
                }

                confirmDialogBuilder.setCallback(PercentHandler.getPendingCallback());
                confirmDialogBuilder.build().show();
                type = StringDecoder2.decode("");
                break;
            case 8:
                if (SizeHandler.getPendingCallback() == null) {
                    return;
                }

                confirmDialogBuilder.setCallback(SizeHandler.getPendingCallback());
                confirmDialogBuilder.build().show();
                type = StringDecoder2.decode("");
                break;
            case 20:
                if (ProgressPromptHandler.getCallback() == null || ProgressPromptHandler.getCancelListener() == null) {
                    return;
                }

                confirmDialogBuilder.setCallback(ProgressPromptHandler.getCallback()).setDeleteText(deleteText).setListener(ProgressPromptHandler.getCancelListener());
                confirmDialogBuilder.build().show();
                type = StringDecoder2.decode("");
                break;
            case 21:
                if (SizePromptHandler.getCallback() == null || SizePromptHandler.getCancelListener() == null) {
                    return;
                }

                confirmDialogBuilder.setCallback(SizePromptHandler.getCallback()).setDeleteText(deleteText).setListener(SizePromptHandler.getCancelListener());
                confirmDialogBuilder.build().show();
                type = StringDecoder2.decode("");
        }

        if (!TextUtils.isEmpty(type)) {
            this.waitingForDownload = true;
            this.downloadModel = downloadModel;
            JSONObject json = new JSONObject();

            try {
                json.putOpt(StringDecoder2.decode(""), type);
                json.putOpt(StringDecoder2.decode(""), StringDecoder2.decode(""));
                json.putOpt(StringDecoder2.decode(""), downloadPercent);
                json.putOpt(StringDecoder2.decode(""), currentSize);
                json.putOpt(StringDecoder2.decode(""), totalSize);
            } catch (JSONException jsex) {
                jsex.printStackTrace();
            }

            if (!TextUtils.equals(type, StringDecoder2.decode("")) && !TextUtils.equals(type, StringDecoder2.decode(""))) {
                if (TextUtils.equals(type, StringDecoder2.decode("")) || TextUtils.equals(type, StringDecoder2.decode(""))) {
                    AdEventSender.getInstance().sendEventWithExtra(StringDecoder2.decode(""), json, downloadModel);
                }
            } else {
                AdEventSender.getInstance().sendEventWithExtra(StringDecoder2.decode(""), json, downloadModel);
            }

        }
    }

    private void showResumeDownloadDialog(long id) {
        AdDownloadModel2 model = DownloadTaskRegistry.getInstance().getAdModel(id);
        if (model == null) {
            ExceptionMonitor.getInstance().reportError(StringDecoder2.decode(""));
            DownloadInstallUtils.finishActivity(this);
            return;
        }

        DownloadGlobals.getDownloadModelFactory().showDialog((new DownloadDialogBuilder(this)).setTitle(StringDecoder2.decode("")).setMessage(String.format(StringDecoder2.decode(""), (TextUtils.isEmpty(model.getName()) ? StringDecoder2.decode("") : model.getName()))).setPositiveText(StringDecoder2.decode("")).setNegativeText(StringDecoder2.decode("")).setCancelable(false).setIcon(AppUtils2.getAppIcon(this, model.getPackageName())).setClickListener(new DialogClickListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog) {
                AdClickHandler.handleAdEvent(model);
                if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                    dialog.dismiss();
                }

                DownloadInstallUtils.finishActivity(TTDelegateActivity.this);
            }

            @Override
            public void onNegativeClick(DialogInterface dialog) {
                AdEventSender.getInstance().sendEvent(StringDecoder2.decode(""), model);
                if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                    dialog.dismiss();
                }

                DownloadInstallUtils.finishActivity(TTDelegateActivity.this);
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                DownloadInstallUtils.finishActivity(TTDelegateActivity.this);
            }
        }).setStyle(2).build());
        AdEventSender.getInstance().sendEvent(StringDecoder2.decode(""), model);
    }

    private void showComplianceDialog(long id) {
        new AppInfoDialog(this, id).show();
    }

    private void showFinishDialog(long id, String deleteText) {
        if (WifiReserveHelper.getWifiReserveCallback() == null) {
            return;
        }
        AdDownloadModel2 model = DownloadTaskRegistry.getInstance().getAdModel(id);
        if (model != null) {
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadGlobals.getContext()).getDownloadInfo(model.getDownloadId());
            JSONObject json = new JSONObject();
            try {
                json.putOpt(StringDecoder2.decode(""), System.currentTimeMillis() - model.getTimestamp());
                json.putOpt(StringDecoder2.decode(""), model.getReportValue());
                if (downloadInfo != null) {
                    json.putOpt(StringDecoder2.decode(""), downloadInfo.getCurBytes());
                    json.putOpt(StringDecoder2.decode(""), downloadInfo.getCurBytes() / downloadInfo.getTotalBytes());
                    json.putOpt(StringDecoder2.decode(""), downloadInfo.getTotalBytes());
                    json.putOpt(StringDecoder2.decode(""), (int) (downloadInfo.getCurBytes() / 1048576L));
                    json.putOpt(StringDecoder2.decode(""), (int) (downloadInfo.getTotalBytes() / 1048576L));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(deleteText)) {
                AdEventSender.getInstance().sendEventWithExtra(StringDecoder2.decode(""), json, model);
            } else {
                AdEventSender.getInstance().sendEventWithObject(StringDecoder2.decode(""), json, model);
            }
        }
        ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = (new ConfirmDialog.ConfirmDialogBuilder(this)).setCancelOnTouchOutside(false).setCallback(WifiReserveHelper.getWifiReserveCallback());
        if (!TextUtils.isEmpty(deleteText)) {
            confirmDialogBuilder.setDeleteText(deleteText).setListener(WifiReserveHelper.getDeleteCallback());
        }
        confirmDialogBuilder.build().show();
        this.waitingForDownload = true;
        this.downloadModel = model;
    }

    private void openUrlInBrowser(String url) {
        if (TextUtils.isEmpty(url)) {
            DownloadInstallUtils.finishActivity(this);
        } else {
            try {
                Uri intentUri = Uri.parse(url);
                Intent intent = new Intent(StringDecoder2.decode(""));
                intent.setData(intentUri);
                intent.putExtra(StringDecoder2.decode(""), url);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (DownloadSetting.obtainGlobal().optBugFix(StringDecoder2.decode(""))) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }

                intent.putExtra(StringDecoder2.decode(""), true);
                this.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DownloadInstallUtils.finishActivity(this);
            }

        }
    }

    private void openDeepLink(String deepLink) {
        Intent intent = AppUtils2.getLaunchIntent(this, deepLink);
        if (intent == null) {
            DownloadInstallUtils.finishActivity(this);
        } else {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(StringDecoder2.decode(""), true);
                this.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                DownloadInstallUtils.finishActivity(this);
            }

        }
    }

    private void requestPermissions(final String callbackKey, String[] permissions) {
        if (!TextUtils.isEmpty(callbackKey) && permissions != null && permissions.length > 0) {
            final PermissionCallback requestListener = new PermissionCallback() {
                public WeakReference<Activity> activityRef = new WeakReference<>(TTDelegateActivity.this);

                @Override
                public void onGranted() {
                    PermissionRequestRegistry.notifyGranted(callbackKey);
                    DownloadInstallUtils.finishActivity(this.activityRef.get());
                }

                @Override
                public void onDenied(String permission) {
                    PermissionRequestRegistry.notifyResult(callbackKey, permission);
                    DownloadInstallUtils.finishActivity(this.activityRef.get());
                }
            };
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    DownloadGlobals.getDownloadEventListener().requestPermissions(this, permissions, requestListener);
                    return;
                } catch (Exception ex) {
                    DownloadGlobals.getDownloadErrorListener().onError(ex, StringDecoder2.decode(""));
                }
            }

            requestListener.onGranted();
        } else {
            DownloadInstallUtils.finishActivity(this);
        }
    }
}
