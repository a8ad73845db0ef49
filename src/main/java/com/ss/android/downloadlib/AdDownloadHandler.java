package com.ss.android.downloadlib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.config.IDownloadButtonClickListener;
import com.ss.android.download.api.download.DefaultDownloadController;
import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadDialogInfo;
import com.ss.android.download.api.util.MarketUriUtils;
import com.ss.android.downloadad.api.AdDownloadManager;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.info.AdDownloadModel2;
import com.ss.android.downloadlib.addownload.AdDownloadHelper;
import com.ss.android.downloadlib.addownload.DownloadGlobals;
import com.ss.android.downloadlib.addownload.compliance.AdComplianceManager;
import com.ss.android.downloadlib.addownload.store.DownloadRecord;
import com.ss.android.downloadlib.addownload.store.DownloadTaskRegistry;
import com.ss.android.downloadlib.addownload.store.StatusInfo2;
import com.ss.android.downloadlib.exception.AsyncRunner;
import com.ss.android.downloadlib.guidecheck.AdClickHandler;
import com.ss.android.downloadlib.eventlog.AdEventSender;
import com.ss.android.downloadlib.util.AdDownloadRouter;
import com.ss.android.downloadlib.util.AdEventLogger;
import com.ss.android.downloadlib.util.AppUtils2;
import com.ss.android.socialbase.downloader.setting.DownloadSetting;

import org.json.JSONObject;

import app.ads.util.StringKeys;

public class AdDownloadHandler implements AdDownloadManager {


    public static String logTag = "";
    public static volatile AdDownloadHandler instance;
    public DownloadFacade downloadHandler = DownloadFacade.getInstance(DownloadGlobals.getContext());

    public static AdDownloadHandler getInstance() {
        if (instance == null) {
            synchronized (AdDownloadHandler.class) {
                if (instance == null) {
                    instance = new AdDownloadHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public Dialog showDownloadDialog(Context context,
                                     String dialogTag, boolean isShowPermissionDialog, @NonNull DownloadModel downloadModel,
                                     DownloadEventConfig eventConfig,
                                     DownloadController downloadController,
                                     DownloadStatusChangeListener listener,
                                     int initialStatus) {
        return showDownloadDialogInternal(context, dialogTag, isShowPermissionDialog, downloadModel,
                eventConfig, downloadController, listener, initialStatus, false);
    }

    @Override
    public Dialog showDownloadDialogWithListener(Context context,
                                                  String dialogTag, boolean isShowPermissionDialog, @NonNull DownloadModel downloadModel,
                                                  DownloadEventConfig eventConfig,
                                                  DownloadController downloadController,
                                                  DownloadStatusChangeListener listener,
                                                  int initialStatus,
                                                  IDownloadButtonClickListener clickListener) {
        return showDownloadDialogAsync(context, dialogTag, isShowPermissionDialog, downloadModel,
                eventConfig, downloadController, listener, initialStatus, false, clickListener);
    }

    public Dialog showDownloadDialogInternal(Context context,
                                             String dialogTag, boolean isShowPermissionDialog, @NonNull DownloadModel downloadModel,
                                             DownloadEventConfig eventConfig,
                                             DownloadController downloadController,
                                             DownloadStatusChangeListener listener,
                                             final int initialStatus, final boolean tryResume) {
        return showDownloadDialogAsync(context, dialogTag, isShowPermissionDialog, downloadModel,
                eventConfig, downloadController, listener, initialStatus, tryResume, null);
    }


    public Dialog showDownloadDialogAsync(final Context context,
                                          final String dialogTag, final boolean isShowPermissionDialog, @NonNull final DownloadModel downloadModel,
                                          final DownloadEventConfig eventConfig,
                                          final DownloadController downloadController,
                                          final DownloadStatusChangeListener listener,
                                          final int initialStatus, final boolean tryResume,
                                          final IDownloadButtonClickListener clickListener) {
        return AsyncRunner.run(new AsyncRunner.Task<Dialog>() {
            @Override
            public Dialog call() {
                return showDownloadDialogImpl(context, dialogTag, isShowPermissionDialog, downloadModel,
                        eventConfig, downloadController, listener, initialStatus, tryResume, clickListener);
            }
        });
    }

    public Dialog showDownloadDialogImpl(final Context context,
                                         String dialogTag, boolean isShowPermissionDialog, final DownloadModel downloadModel,
                                         DownloadEventConfig eventConfig,
                                         DownloadController downloadController,
                                         DownloadStatusChangeListener listener,
                                         final int initialStatus, final boolean tryResume,
                                         final IDownloadButtonClickListener clickListener) {
        if (isDownloadExists(downloadModel.getId())) {
            if (tryResume) {
                retryDownload(downloadModel.getId(), eventConfig, downloadController);
            } else {
                startDownload(downloadModel.getId());
            }
            return null;
        }
        if (context == null || TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            return null;
        }
        downloadHandler.startDownload(context, initialStatus, listener, downloadModel);
        final DownloadEventConfig finalEventConfig
                = AppUtils2.firstNonNull(eventConfig, createDefaultEventConfig());
        final DownloadController finalDownloadController
                = AppUtils2.firstNonNull(downloadController, createDefaultDownloadController());
        finalEventConfig.setDownloadScene(1);

        boolean isShowDialogOpt = DownloadGlobals.getSettings().
                optInt(StringKeys.decode(""), 0) == 1;

        isShowPermissionDialog |= isShowDialogOpt;
        isShowPermissionDialog |=
                finalDownloadController.enableShowComplianceDialog() &&
                        AdComplianceManager.getInstance().isUrlNotAllowed(downloadModel);
        // Any of these flags skips the confirm dialog below and starts at once.
        if (isShowPermissionDialog) {
            downloadHandler.startDownloadWithButtonListener(downloadModel.getDownloadUrl(),
                    downloadModel.getId(), 2, finalEventConfig,
                    finalDownloadController, clickListener);
            return null;
        }
        AdEventLogger.log(logTag, StringKeys.decode("") + downloadModel.getDownloadUrl(), null);
        Dialog dialog = DownloadGlobals.getDownloadModelFactory().showAlertDialog(
                new DownloadDialogInfo.DownloadDialogBuilder(context)
                        .setTitle(downloadModel.getName())
                        .setMessage(StringKeys.decode(""))
                        .setPositiveButtonText(StringKeys.decode(""))
                        .setNegativeButtonText(StringKeys.decode(""))
                        .setDialogClickListener(new DownloadDialogInfo.DialogClickListener() {
                            @Override
                            public void onPositiveClick(DialogInterface dialog) {
                                downloadHandler.startDownloadWithController(
                                        downloadModel.getDownloadUrl(), downloadModel.getId(),
                                        2, finalEventConfig, finalDownloadController);
                                AdEventSender.getInstance().sendModelEvent(StringKeys.decode(""),
                                        downloadModel, finalEventConfig, finalDownloadController);
                                dialog.dismiss();

                            }

                            @Override
                            public void onNegativeClick(DialogInterface dialog) {
                                AdEventSender.getInstance().sendModelEvent(StringKeys.decode(""),
                                        downloadModel, finalEventConfig, finalDownloadController);
                                dialog.dismiss();

                            }

                            @Override
                            public void onCancel(DialogInterface dialog) {
                                AdEventSender.getInstance().sendModelEvent(StringKeys.decode(""),
                                        downloadModel, finalEventConfig, finalDownloadController);

                            }


                        })
                        .setDialogType(0)
                        .build()
        );
        AdEventSender.getInstance().sendModelEvent(StringKeys.decode(""),
                downloadModel, finalEventConfig, finalDownloadController);
        return dialog;
    }

    @Override
    public boolean tryOpenExistingDownload(Context context,
                                           long downloadId,
                                           String downloadTag,
                                           DownloadStatusChangeListener listener,
                                           int initialStatus) {


        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().getAdModel(downloadId);

        if (adModel != null) {
            downloadHandler.startDownload(context, initialStatus, listener, adModel.getDownloadModel());
            return true;
        }
        DownloadModel downloadModel = DownloadTaskRegistry.getInstance().getModel(downloadId);
        if (downloadModel != null) {
            downloadHandler.startDownload(context, initialStatus, listener, downloadModel);
            return true;
        }

        return false;
    }

    @Override
    public boolean cancelDownload(long downloadId, int initialStatus) {
        DownloadModel downloadModel = DownloadTaskRegistry.getInstance().getModel(downloadId);
        if (downloadModel != null) {
            downloadHandler.cancelDownload(downloadModel.getDownloadUrl(), initialStatus);
            return true;
        }
        return false;
    }

    public void retryDownload(long downloadId, DownloadEventConfig eventConfig, DownloadController downloadController) {
        DownloadModel model = DownloadTaskRegistry.getInstance().getModel(downloadId);
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().getAdModel(downloadId);
        if (model == null && adModel != null) {
            model = adModel.getDownloadModel();
        }

        if (model == null) {
            return;
        }


        if (eventConfig == null || downloadController == null ||
                eventConfig instanceof DefaultDownloadEventConfig || downloadController instanceof DefaultDownloadController) {
            startDownload(downloadId);
            return;
        }

        eventConfig.setDownloadScene(1);
        downloadHandler.startDownloadWithController(model.getDownloadUrl(), downloadId, 2,
                eventConfig, downloadController);

    }

    @Override
    public boolean isDownloadExists(long downloadId) {
        return DownloadTaskRegistry.getInstance().getModel(downloadId) != null ||
                DownloadTaskRegistry.getInstance().getAdModel(downloadId) != null;
    }

    public void startDownload(long downloadId) {
        DownloadModel model = DownloadTaskRegistry.getInstance().getModel(downloadId);
        AdDownloadModel2 adModel = DownloadTaskRegistry.getInstance().getAdModel(downloadId);

        if (model == null && adModel != null) {
            model = adModel.getDownloadModel();
        }

        if (model == null) {
            return;
        }

        DownloadEventConfig eventConfig = DownloadTaskRegistry.getInstance().getEventConfig(downloadId);
        DownloadController downloadController = DownloadTaskRegistry.getInstance().getController(downloadId);

        eventConfig = eventConfig instanceof DefaultDownloadEventConfig ? null : eventConfig;
        downloadController = downloadController instanceof DefaultDownloadController ? null : downloadController;
        if (adModel == null) {
            eventConfig = eventConfig != null ? eventConfig : createDefaultEventConfig();
            downloadController = downloadController != null ? downloadController : createDefaultDownloadController();
        } else {
            eventConfig = eventConfig != null ? eventConfig :
                    new AdDownloadEventConfig
                            .Builder().setClickButtonTag(adModel.getClickButtonTag())
                            .setRefer(adModel.getRefer()).setIsEnableV3Event(adModel.isEnableV3Event())
                            .setIsEnableClickEvent(false)
                            .setClickStartLabel(StringKeys.decode(""))
                            .setClickPauseLabel(StringKeys.decode(""))
                            .setClickContinueLabel(StringKeys.decode(""))
                            .setClickInstallLabel(StringKeys.decode(""))
                            .setStorageDenyLabel(StringKeys.decode(""))
                            .build();
            downloadController = downloadController != null ?
                    downloadController : adModel.getDownloadController();
        }

        eventConfig.setDownloadScene(1);
        downloadHandler.startDownloadWithController(model.getDownloadUrl(), downloadId, 2,
                eventConfig, downloadController);
    }

    @Override
    public boolean handleDownloadUri(Context context,
                                     Uri uri,
                                     DownloadModel inAdDownloadModel,
                                     DownloadEventConfig inAdDownloadEventConfig,
                                     DownloadController inDownloadController) {
        return handleDownloadUriWithListener(context, uri, inAdDownloadModel, inAdDownloadEventConfig, inDownloadController, null);
    }

    @Override
    public boolean handleDownloadUriWithListener(final Context context,
                                                  final Uri uri,
                                                  final DownloadModel inAdDownloadModel,
                                                  final DownloadEventConfig inAdDownloadEventConfig,
                                                  final DownloadController inDownloadController,
                                                  final IDownloadButtonClickListener inDownloadButtonClickListener) {
        return AsyncRunner.run(new AsyncRunner.Task<Boolean>() {
            @Override
            public Boolean call() {
                return handleDownloadUriInternal(context, uri, inAdDownloadModel, inAdDownloadEventConfig, inDownloadController, inDownloadButtonClickListener);
            }
        });
    }

    private boolean handleDownloadUriInternal(final Context context,
                                               final Uri uri,
                                               final DownloadModel inAdDownloadModel,
                                               final DownloadEventConfig inAdDownloadEventConfig,
                                               DownloadController inDownloadController,
                                               final IDownloadButtonClickListener inDownloadButtonClickListener) {
        if (!MarketUriUtils.isMarketUri(uri)) {
            return false;
        }

        boolean invalid = DownloadGlobals.getSettings().optInt(StringKeys.decode("")) == 1;

        if (invalid) {
            return false;
        }

        final Context finalContext = (context == null) ? DownloadGlobals.getContext() : context;
        final String packageName = MarketUriUtils.getPackageName(uri);

        if (inAdDownloadModel == null) {
            return AdDownloadRouter.resolvePackage(finalContext, packageName).getType() == 5;
        }

        if (!TextUtils.isEmpty(packageName) &&
                (inAdDownloadModel instanceof AdDownloadModel)) {
            ((AdDownloadModel) inAdDownloadModel).setPackageName(packageName);
        }

        if (inDownloadController != null) {
            inDownloadController.setDownloadMode(2);
        } else {
            if (inAdDownloadModel instanceof AdDownloadModel &&
                    TextUtils.isEmpty(inAdDownloadModel.getDownloadUrl())) {
                ((AdDownloadModel) inAdDownloadModel).setDownloadUrl(uri.toString());
                inDownloadController = createAdDownloadController(true);
            } else {
                inDownloadController = inAdDownloadModel.getDownloadUrl()
                        .startsWith(StringKeys.decode("")) ?
                        createAdDownloadController(true) : createDefaultDownloadController();
            }
        }
        DownloadRecord downloadRecord = new DownloadRecord(
                inAdDownloadModel.getId(),
                inAdDownloadModel, AppUtils2.firstNonNull(inAdDownloadEventConfig, createDefaultEventConfig()), inDownloadController);

        DownloadTaskRegistry.getInstance().putModel(downloadRecord.model);
        DownloadTaskRegistry.getInstance().putEventConfig(downloadRecord.createTime, downloadRecord.eventConfig);
        DownloadTaskRegistry.getInstance().putController(downloadRecord.createTime, downloadRecord.controller);
        if (AppUtils2.isModelAppInstalled(inAdDownloadModel)) {
            boolean optAppOpen = DownloadSetting.obtainGlobal().optInt(StringKeys.decode("")) == 1;
            if (optAppOpen) {
                if (AdClickHandler.handleClick(downloadRecord)) {
                    return true;
                }
            }
        }

        JSONObject extra = new JSONObject();
        AppUtils2.putJsonSafely(extra, StringKeys.decode(""), uri.toString());
        AppUtils2.putJsonSafely(extra, StringKeys.decode(""), 1);
        AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), extra, downloadRecord);

        String realUrl;
        StatusInfo2 statusInfo = AdDownloadRouter.resolveWithConfig(finalContext, downloadRecord, packageName);
        realUrl = AppUtils2.joinStrings(statusInfo.getMessage(),
                StringKeys.decode(""));
        if (statusInfo.getType() == 5) {
            AdClickHandler.openAppLink(realUrl, extra, downloadRecord, true);
            return true;
        }
        if (statusInfo.getType() == 6) {
            AppUtils2.putJsonSafely(extra, StringKeys.decode(""), statusInfo.getCode());
            AdEventSender.getInstance().sendEventWithObject(StringKeys.decode(""), extra, downloadRecord);
            if (AdDownloadHelper.isAdWithClickListener(inAdDownloadModel, inDownloadButtonClickListener)) {
                inDownloadButtonClickListener.handleMarketFailedComplianceDialog();
            }
            return false;
        }
        return true;
    }

    public static DownloadController createDefaultDownloadController() {
        return createAdDownloadController(false);
    }

    public static DownloadEventConfig createDefaultEventConfig() {
        return new AdDownloadEventConfig
                .Builder().setClickButtonTag(StringKeys.decode(""))
                .setClickItemTag(StringKeys.decode(""))
                .setClickStartLabel(StringKeys.decode(""))
                .setClickPauseLabel(StringKeys.decode(""))
                .setClickContinueLabel(StringKeys.decode(""))
                .setClickInstallLabel(StringKeys.decode(""))
                .setClickOpenLabel(StringKeys.decode(""))
                .setStorageDenyLabel(StringKeys.decode(""))
                .setDownloadScene(1)
                .setIsEnableClickEvent(false)
                .setIsEnableNoChargeClickEvent(true)
                .setIsEnableV3Event(false)
                .build();
    }

    public static DownloadController createAdDownloadController(boolean isOpenUrlMode) {
        AdDownloadController.Builder builder = new AdDownloadController.Builder().setLinkMode(0)
                .setIsEnableBackDialog(true).setIsEnableMultipleDownload(false)
                .setShouldUseNewWebView(false);
        if (isOpenUrlMode) {
            builder.setDownloadMode(2);
        } else {
            builder.setDownloadMode(0);
        }
        return builder.build();
    }
}
