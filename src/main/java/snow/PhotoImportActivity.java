package snow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bxxjandroid.cameraaccts.R;

import java.io.Serializable;
import java.util.List;

import app.downloader.DownloadTask2.DownloadResult;
import app.ui.base.BaseActivity2;
import app.ads.util.StringKeys;
import app.editor.core.feature.ads.AdLogger;
import app.editor.core.feature.album.AlbumMessageToast;
import app.cache.image.FileUtils;
import app.editor.core.feature.album.AlbumSuggestions;
import app.editor.core.feature.album.MediaType;
import app.cache.image.PhotoInfo2;
import app.cache.image.SettingsHolder;
import app.editor.core.feature.common.LoadingDialog;
import app.ads.loading.CloudAdConfig;
import app.editor.core.feature.common.forbidden.ForbiddenDialog;
import app.editor.core.feature.config.remote.RemoteConfig;
import app.editor.core.feature.crash.report.CrashReporter;
import app.ui.dialog.BottomConfirmDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.PromoDialog;
import app.ui.dialog.ResourceNotSupportDialog;
import app.editor.page.render.PageIntentFactory;
import app.editor.core.feature.edit.panel.PagePanel;
import app.editor.core.feature.edit.panel.cache.CacheHolder;
import app.editor.core.feature.edit.panel.menu.MenuController;
import app.editor.core.feature.edit.panel.result.EditResult;
import app.browser.nav.ThumbnailLoader;
import app.graffiti.core.studio.feature.ui.KeyValue;
import app.editor.core.feature.edit.thumb.BitmapLoader;
import app.browser.nav.MenuManager;
import app.editor.core.feature.item.Item;
import app.editor.core.feature.link.Checker;
import app.permission.PermissionHelper;
import app.download2.DownloadListener;
import app.download2.DownloadNotifier;
import app.cache.upload.ResourceLoader;
import app.editor.core.feature.resource.model.page.ConfigStore;
import app.cache.pages2.Page;
import app.cache.pages2.ChapterKind;
import app.editor.core.feature.save.EditorLauncher;
import app.editor.core.feature.tracking.EventTracker;
import app.editor.core.feature.tracking.StatTracker;
import app.editor.core.feature.unzip.worker.task.UnzipTask;
import app.upload.dialog.UploadDialog;
import app.editor.core.feature.vip.state.VipState;
import app.toast.ToastHelper;
import app.editor.core.toast.Tracker;
import app.editor.core.util.file.UriUtils;
import app.library.common.support.gallery.GalleryConstants;
import app.ads.view.PickerConfig;
import app.library.common.support.state.EditorImportState;
import app.library.common.ui.crop.result.CropInfo;
import app.camera.ui.util.BannerLoader;
import app.library.common.ui.picker.DefaultMarker;
import app.library.common.ui.picker.ImageOptions;
import app.library.common.ui.request.RequestInfo;
import app.ui.widget.DialogUtils;
import app.media.common.crop.LastCropHolder;
import app.settings.main.data.local.StoreHolder;
import config.flags.FeatureFlags;
import app.statusbar.core.BarHide;
import app.statusbar.core.StatusBar;
import app.view.util.ViewHelper;

public class PhotoImportActivity extends BaseActivity2 implements PageIntentFactory {

    public static final String IMPORT_TAG = StringKeys.decode("");

    public PermissionHelper permissionHelper;
    public String filePath;
    public boolean fromShare;
    public Page page;
    public PagePanel panel;
    public RequestInfo requestInfo;
    public UnzipTask unzipTask;

    public boolean autoStart;
    public boolean cropMode;
    public Page initialPage;
    public int status = 2;
    public ResourceLoader loader;

    public MenuManager menuManager;

    public boolean fromUri = false;
    public int sourceType = 0;

    public boolean pendingExit = false;
    public boolean navigating = false;

    public static void start(Context context, RequestInfo requestInfo, String filePath, int sourceType) {
        if (!canClick()) {
            return;
        }

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, PhotoImportActivity.class);
        requestInfo.tag = StringKeys.decode("");
        requestInfo.extra = StringKeys.decode("");
        intent.putExtra(StringKeys.decode(""), requestInfo);
        intent.putExtra(StringKeys.decode(""), filePath);
        intent.putExtra(StringKeys.decode(""), sourceType);
        context.startActivity(intent);
    }

    public static void start(Context context, RequestInfo requestInfo, String filePath, boolean event) {
        startWithFlag(context, requestInfo, filePath, event);
    }

    public static void openPicker(Activity context, int rc, String page) {
        openPickerWithSize(context, rc, page, 0, 0, 0);
    }

    public static void openSinglePicker(Activity context, int rc) {
        MainActivity.Launcher launcher = MainActivity.launcher;
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setMultiple(true);
        builder.setAutoCrop(true);
        builder.setRequestCode(rc);
        builder.setTitle(StringKeys.decode(""));
        builder.setListener(new ImageOptions());
        builder.setMarker(new DefaultMarker());
        builder.setMaxCount(5);
        launcher.show(context, builder.build());
    }

    public static void launchPage(Context context, RequestInfo info, Page page) {
        if (!canClick()) {
            return;
        }

        if (context == null) {
            return;
        }

        if (page.getSource() == 3) {
            ToastHelper.show(context, R.string.l3);
        } else {
            info.tag = StringKeys.decode("");
            info.extra = StringKeys.decode("");
            SettingsHolder.INSTANCE.setRequestInfo(info);
            SettingsHolder.INSTANCE.setPage(page);
            Intent intent = new Intent(context, PhotoImportActivity.class);
            intent.putExtra(StringKeys.decode(""), info);
            intent.putExtra(StringKeys.decode(""), true);
            intent.putExtra(StringKeys.decode(""), page);
            context.startActivity(intent);
        }
    }

    public static Intent createIntent(Context context, RequestInfo requestInfo, String filePath) {
        Intent intent = new Intent(context, PhotoImportActivity.class);
        requestInfo.tag = StringKeys.decode("");
        requestInfo.extra = StringKeys.decode("");
        intent.putExtra(StringKeys.decode(""), requestInfo);
        intent.putExtra(StringKeys.decode(""), filePath);
        return intent;
    }

    public static long lastClickTime;

    // Lets a launch through only if the previous one was more than 1.5 seconds ago.
    public static boolean canClick() {
        long current = System.currentTimeMillis();
        long duration = current - lastClickTime;
        if (Math.abs(duration) > 1500L) {
            lastClickTime = current;
            return true;
        }

        return false;
    }

    public static void openPickerWithCrop(Activity context, int rc, int w, int h) {
        MainActivity.Launcher launcher = MainActivity.launcher;
        PickerConfig.Builder builder = new PickerConfig.Builder();
        builder.setMultiple(true);
        builder.setAutoCrop(true);
        builder.setRequestCode(rc);
        builder.setCrop(true, w, h);
        builder.setTitle(StringKeys.decode(""));
        builder.setListener(new ImageOptions());
        builder.setMarker(new DefaultMarker());
        builder.setMaxCount(5);
        launcher.show(context, builder.build());
    }

    public static void startWithFlag(Context context, RequestInfo info, String filePath, boolean event) {
        if (!canClick()) {
            return;
        }

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, PhotoImportActivity.class);
        info.tag = StringKeys.decode("");
        info.extra = StringKeys.decode("");
        intent.putExtra(StringKeys.decode(""), info);
        intent.putExtra(StringKeys.decode(""), filePath);
        intent.putExtra(StringKeys.decode(""), event);
        context.startActivity(intent);
    }

    public static void startFull(Context context, RequestInfo info, Page page) {
        if (!canClick()) {
            return;
        }

        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, PhotoImportActivity.class);
        info.tag = StringKeys.decode("");
        info.extra = StringKeys.decode("");
        intent.putExtra(StringKeys.decode(""), info);
        intent.putExtra(StringKeys.decode(""), true);
        intent.putExtra(StringKeys.decode(""), true);
        intent.putExtra(StringKeys.decode(""), page);
        context.startActivity(intent);
    }

    public static void openPickerWithSize(Activity activity, int rc, String page, int mode, int w, int h) {
        PickerConfig config;
        if (mode == 2) {
            PickerConfig.Builder builder = new PickerConfig.Builder();
            builder.setMultiple(true);
            builder.setAutoCrop(true);
            builder.setCrop(true, w, h);
            builder.setRequestCode(rc);
            builder.setTitle(StringKeys.decode(""));
            builder.setListener(new ImageOptions());
            builder.setMarker(new DefaultMarker());
            builder.setMaxCount(5);
            config = builder.build();
        } else {
            PickerConfig.Builder builder = new PickerConfig.Builder();
            builder.setMultiple(true);
            builder.setAutoCrop(true);
            builder.setRequestCode(rc);
            builder.setTitle(StringKeys.decode(""));
            builder.setListener(new ImageOptions());
            builder.setMarker(new DefaultMarker());
            builder.setMaxCount(5);
            config = builder.build();
        }
        MainActivity.launcher.show(activity, config);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (panel != null) {
                panel.onTouchDown();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (panel != null) {
                panel.onTouchUp();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public final void init() {
        panel.bind(this);
        panel.setRequestInfo(requestInfo);
        prepareContent();
        AdLogger.shareStart(this);
        RemoteConfig.get().fetch(GalleryConstants.DECORATION_KEY, 0L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    boolean flag = data.getBooleanExtra(StringKeys.decode(""), true);
                    CropInfo info = LastCropHolder.instance.getInfo();
                    Bitmap bitmap = LastCropHolder.instance.getBitmap();
                    panel.setResult(bitmap, info, flag);
                }
                break;

            case 1002:
                handleIntentAction(data, 1);
                break;
            case 1003:
                handleIntentAction(data, 2);
                break;

            case 1004:
                if (!handleIntentAction(data, 0)) {
                    panel.show();
                }
                break;

            case 1005:
                if (resultCode == RESULT_OK) {
                    if (panel != null) {
                        panel.setSelected(true);
                    }
                }
                break;

            case 1006:
                if (resultCode == RESULT_OK) {
                    if (panel != null) {
                        panel.setSelected(false);
                    }
                }
                break;

            case 1007:
                if (!handleIntentAction(data, 3)) {
                    finish();
                    return;
                }
                break;

            case 1009:
                handleIntentAction(data, 5);
                break;

            case 1010:
                if (!handleIntentAction(data, 6)) {
                    panel.reset();
                }
                break;

            case 1011:
                if (!handleIntentAction(data, 7)) {
                    panel.reset();
                }
                break;

            case 9000:
                if (!permissionHelper.isReady(this)) {
                    init();
                }
                break;

            case 1012:
                if (resultCode == RESULT_OK && panel != null && VipState.instance.isVip()) {
                    MenuController.instance.enableFromUri();
                } else {
                    MenuController.instance.clear();
                }
                break;

            case 1013:
                handleIntentAction(data, 8);
                break;

            case 1014:
                if (resultCode == RESULT_OK) {
                    CropInfo info = LastCropHolder.instance.getInfo();
                    MenuController.instance.setInfo(info);
                    MenuController.instance.enableFromUri();
                    MenuController.instance.refresh();
                    MenuController.instance.reset();
                }
                break;

            case 1015:
                String path = null;
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        path = UriUtils.resolvePath(this, uri);
                    }
                }

                if (TextUtils.isEmpty(path)) {
                    finish();
                    return;
                }

                String prefixDcm = FileUtils.getDcimAbsolutePath(StringKeys.decode(""));
                boolean local = path.startsWith(prefixDcm);
                init();
                panel.showLoadingState();
                if (local) {
                    panel.loadPath(null, path);
                    panel.show();
                } else {
                    panel.showMessage(path, 10);
                }
                panel.finishLoad();
                break;

            case 1017:
                if (!handleIntentAction(data, 13)) {
                    finish();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (panel != null) {
            if (panel.isBusy()) {
                return;
            }
        }

        if (pendingExit) {
            if (unzipTask != null
                    && unzipTask.getState() != UnzipTask.State.DONE
                    && unzipTask.getState() != UnzipTask.State.ERROR) {
                unzipTask.cancel();
                super.onBackPressed();
                return;
            }
        }

        if (panel != null) {
            if (panel.isEditing()) {
                EventTracker.send(StringKeys.decode(""), null, StringKeys.decode(""),
                        StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null,
                        StringKeys.decode(""));
            }

            if (!panel.onBackPressed()) {
                return;
            }

            if (showExitPrompt()) {
                return;
            }

            if (panel.hasUnsavedChanges()) {
                showExitDialog();
                return;
            }
        }

        releaseLoader();

        super.onBackPressed();
        EditorImportState.instance.setFlag(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        navigating = false;

        if (savedInstanceState != null) {
            savedInstanceState.putParcelable(StringKeys.decode(""), null);
        }

        super.onCreate(savedInstanceState);
        unzipTask = new UnzipTask();

        if (getIntent() != null) {
            filePath = getIntent().getStringExtra(StringKeys.decode(""));
            fromShare = getIntent().getBooleanExtra(StringKeys.decode(""), false);
            requestInfo = (RequestInfo) getIntent().getSerializableExtra(StringKeys.decode(""));
            if (requestInfo != null) {
                SettingsHolder.INSTANCE.setRequestInfo(requestInfo);
            }

            page = (Page) getIntent().getSerializableExtra(StringKeys.decode(""));
            autoStart = getIntent().getBooleanExtra(StringKeys.decode(""), false);
            cropMode = getIntent().getBooleanExtra(StringKeys.decode(""), false);
            Serializable fed = getIntent().getSerializableExtra(StringKeys.decode(""));
            if (fed instanceof Page) {
                initialPage = (Page) fed;
                unzipTask.setPage(this, initialPage);
            }

            sourceType = getIntent().getIntExtra(StringKeys.decode(""), 0);

            Uri uri = getIntent().getData();
            if (uri != null) {
                if (Checker.isValid(uri.toString())) {
                    String host = uri.getQueryParameter(StringKeys.decode(""));
                    requestInfo = new RequestInfo();
                    requestInfo.source = StringKeys.decode("");
                    if (TextUtils.isEmpty(host)) {
                        finish();
                        return;
                    }

                    if (host.equals(IMPORT_TAG)) {
                        fromUri = true;
                        openSinglePicker(PhotoImportActivity.this, 1015);
                    } else {
                        finish();
                    }
                }
            }
        }

        if (page == null) {
            ConfigStore v = StoreHolder.get();
            if (v != null) {
                page = v.value;
            }
        }

        permissionHelper = new PermissionHelper();
        boolean ready = permissionHelper.ensureStorage(this, requestInfo != null ? requestInfo.source : null, true);

        menuManager = new MenuManager();

        if (requestInfo != null) {
            menuManager.setSource(page);
        }

        ViewHelper.register(menuManager);

        panel = new PagePanel(this, menuManager, unzipTask, cropMode);
        View v = panel.inflate(getLayoutInflater());
        setContentView(v);

        if (!ready && !fromUri) {
            init();
        }

        KeyValue.INSTANCE.init(this);

        if (FeatureFlags.instance.isEnabled()) {
            ForbiddenDialog.init();
        }

        LoadingDialog.show(this, 48);

        if (CloudAdConfig.instance().isEnabled(StringKeys.decode(""))) {
            ForbiddenDialog.init();
        }

        BannerLoader.instance.show(this, 5);

        if (requestInfo != null && TextUtils.equals(requestInfo.source, StringKeys.decode(""))) {
            StatTracker.report(StringKeys.decode(""), StringKeys.decode(""), requestInfo.pageName,
                    StringKeys.decode(""));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Tracker.release(this);
        ViewHelper.release(menuManager);
        if (panel != null) {
            panel.recycle();
            panel = null;
        }

        MenuController.instance.unregister(this);

        if (unzipTask != null) {
            unzipTask.setListener(null);
            unzipTask = null;
        }

        if (loader != null) {
            loader.clearListener();
            loader = null;
        }

        if (menuManager != null) {
            menuManager.reset();
            menuManager.instance().release();
            menuManager = null;
        }

        KeyValue.INSTANCE.release();
        EditorImportState.instance.setFlag(false);
        CacheHolder.release();

        if (uploadDialog != null) {
            uploadDialog.setCallback(null);
        }

        uploadCallback = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (panel != null) {
            panel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (panel != null) {
            LinearLayout layout = panel.getFlyView();
            if (layout == null || layout.getVisibility() == View.GONE) {
                panel.onResume();
            }
        }
    }

    public final void showPage(Page page) {
        final Page tp = convertPage(page);

        panel.addItem(tp);
        if (requestInfo != null) {
            requestInfo.uri = page.getUrl();
        }
        panel.setRequestInfo(requestInfo);

        switch (page.getType()) {
            case 800000:
            case 1000000: {
                openSinglePicker(this, 1004);
                panel.setVisibleState(false);
                Item item = new Item(StringKeys.decode(""), tp);
                panel.setItem(item);
                panel.finishLoad();
            }
            break;

            case 9007:
            case 900000: {
                panel.setVisibleState(false);
                Item item = new Item(StringKeys.decode(""), filePath);
                panel.setItem(item);
                panel.loadPath(page, null);
                panel.show();
                panel.finishLoad();
            }
            break;

            case 8020: {
                panel.setVisibleState(true);
                panel.loadPath(page, null);
                panel.show();
                panel.finishLoad();
            }
            break;

            default: {
                finish();
            }
            break;

        }
    }

    public final void startFromStart() {
        pendingExit = true;
        UnzipTask.State source = unzipTask.getState();
        if (source == UnzipTask.State.ERROR) {
            ToastHelper.showText(this, getString(R.string.ae1));
            finish();
        } else if (source != UnzipTask.State.DONE) {
            final FlyView flyView = panel.getFlyView();
            if (flyView != null) {
                flyView.setAnimating(!cropMode);
            }
            panel.showProgress();
            unzipTask.setListener(new UnzipTask.Listener() {
                @Override
                public void onError() {
                    if (flyView != null) {
                        flyView.hide();
                    }
                    pendingExit = false;
                    ToastHelper.showText(PhotoImportActivity.this,
                            getString(R.string.ae1));
                    finish();
                }

                @Override
                public void onSuccess() {
                    pendingExit = false;
                    EditResult result = unzipTask.getResult();
                    if (result != null && result.unsupported) {
                        if (flyView != null) {
                            flyView.hide();
                        }
                        ThumbnailLoader.show(PhotoImportActivity.this, new ResourceNotSupportDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                AlbumMessageToast.show(PhotoImportActivity.this, StringKeys.decode(""));
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });
                        return;
                    }
                    handleAction(result);
                    if (flyView != null) {
                        flyView.postDelayed(flyView::hide, 1500L);
                    }
                    panel.finishLoad();
                }

                @Override
                public void onProgress(int p, int max) {
                    if (max != 1) {
                        if (flyView != null) {
                            flyView.setMessage(p + StringKeys.decode("") + (max - 1));
                        }
                    }
                }

                @Override
                public void onTick(int i) {

                }
            });
        } else {
            handleAction(unzipTask.getResult());
            panel.finishLoad();
        }
    }

    public final void prepareContent() {
        if (fromUri) {
            return;
        }

        if (autoStart) {
            startFromStart();
            return;
        }

        if (page != null) {
            if (TextUtils.isEmpty(page.getPath())) {
                startUnzip(page);
            } else {
                showPage(page);
            }
        } else {
            panel.setRequestInfo(requestInfo);
            panel.setVisibleState(false);

            switch (sourceType) {
                case 2:
                    panel.openSource(filePath, false, 10);
                    break;

                case 3:
                    break;

                case 4:
                    panel.openSource(filePath, false, 13);
                    break;
                default:
                    panel.openPath(filePath, fromShare);
                    break;
            }

            panel.finishLoad();
        }
    }

    public final void releaseLoader() {
        if (loader != null) {
            loader.clearListener();
            loader = null;
        }
    }

    public final boolean showExitPrompt() {
        if (AlbumSuggestions.instance.isShown(MediaType.POST_OPERATION)) {
            List<PhotoInfo2> photos = AlbumSuggestions.instance.getItems(this);
            if (AlbumSuggestions.instance.hasSomething(this, MediaType.POST_OPERATION) && photos != null && photos.size() > 0) {
                PromoDialog dialog = PromoDialog.factory.newInstance(0);
                dialog.setOnDismiss(() -> {
                    EditorImportState.instance.setFlag(false);
                    releaseLoader();
                    super.onBackPressed();
                });
                dialog.show(getSupportFragmentManager(), StringKeys.decode(""));
            } else {

                final ConfirmDialog dialog;
                if (CrashReporter.isEnabled()) {
                    dialog = ConfirmDialog.companion.newInstance(getString(R.string.a18),
                            getString(R.string.a_z),
                            getString(R.string.cu),
                            getString(R.string.a17),
                            0);
                } else {
                    dialog = ConfirmDialog.companion.newInstance("", "", "", "", 0);
                }

                dialog.setCancelListener(view -> {
                    EditorImportState.instance.setFlag(false);
                    releaseLoader();
                    super.onBackPressed();
                });

                dialog.show(getSupportFragmentManager(), StringKeys.decode(""));
            }
            return true;
        }
        return false;
    }

    public final void handleAction(EditResult result) {
        if (result != null) {
            if (cropMode) {
                Item item = result.item;
                String path = item != null ? item.getThumb() : null;
                BitmapLoader.load(this, path, bitmap -> {
                    Item p = result.item;
                    if (p != null) {
                        p.bitmap = bitmap;
                    }
                    panel.showResult(result, 3);
                });
            } else {
                panel.showResult(result, 2);
            }
        }
    }

    public UploadDialog uploadDialog;
    public UploadDialog.Callback uploadCallback = new UploadDialog.Callback() {
        @Override
        public void onClickRetry() {
            if (uploadDialog != null) {
                DialogUtils.dismiss(uploadDialog);
            }
            startUnzip(page);
        }

        @Override
        public void onCancel() {
            onExit();
        }

        @Override
        public void onExit() {
            if (uploadDialog != null) {
                DialogUtils.dismiss(uploadDialog);
            }

            if (page != null && !TextUtils.isEmpty(page.getName())) {
                finish();
                return;
            }
            panel.setVisibleState(false);
            Item item = new Item(StringKeys.decode(""), "");
            panel.setItem(item);
            panel.show();
            panel.onResume();
        }
    };

    public final void showUploadDialog() {
        uploadDialog = UploadDialog.instance(this);
        DialogUtils.show(uploadDialog);
        uploadDialog.setCallback(uploadCallback);
        uploadDialog.show();
    }

    public final void startUnzip(Page page) {
        final FlyView flyView = panel.getFlyView();
        if (flyView != null) {
            flyView.setAnimating(true);
        }

        panel.showProgress();
        panel.onPause();
        if (loader == null) {
            loader = new ResourceLoader();
        }

        loader.load(this, page, requestInfo != null ? requestInfo.source : null, new DownloadListener() {
            @Override
            public void onProgress(int progress) {
                if (flyView != null) {
                    flyView.setProgress(progress);
                }
            }

            @Override
            public void onSuccess(DownloadResult r) {
                String path = r.getTargetFilePath();
                if (!isFinishing() && !isDestroyed()) {
                    page.setSelected(true);
                    page.setPath(path);
                    showPage(page);
                    if (flyView != null) {
                        flyView.hide();
                    }
                    panel.onResume();
                }
            }

            @Override
            public void onFailure(DownloadResult r) {
                showUploadDialog();
                if (flyView != null) {
                    flyView.hide();
                }
            }

            @Override
            public void onStart(DownloadResult r) {
                DownloadNotifier.show(this, r);
            }
        });
    }

    public final Page convertPage(Page page) {
        String url = page.getUrl();
        int priority = page.getPriority();
        String path = page.getUrl();
        int type = page.getType();
        String subtitle = page.getSubtitle();
        String icon = page.getDetail();
        String title = page.getTitle();
        String desc = page.getText();
        String thumb = page.getThumb();
        String localPath = page.getPath();

        ChapterKind kind = page.getType() == 9007 ? ChapterKind.SPECIAL : ChapterKind.DEFAULT;

        int depth = page.getDepth();
        return new Page(url, priority, path, type, subtitle, icon, title, desc, thumb, true,
                localPath == null ? "" : localPath, kind, depth, 0, null, Integer.valueOf(0));
    }

    @Override
    public void setupStatusBar() {
        StatusBar bar = StatusBar.of(this);
        bar.setColor(R.color.t5);
        bar.setLight(false);
        bar.setFlags(BarHide.FLAG_HIDE_STATUS_BAR);
        bar.setTransparent(true);
        bar.apply();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public final boolean handleIntentAction(Intent data, int sourceType) {
        if (data == null) {
            return false;
        }

        String action = data.getAction();
        if (StringKeys.decode("").equals(action)) {
            panel.openSource(null, fromShare, sourceType);
            return true;
        }

        Uri uri = data.getData();
        if (uri == null) {
            return false;
        }
        String path = UriUtils.resolvePath(this, uri);

        if (panel != null && !TextUtils.isEmpty(path)) {
            String dcmFolder = FileUtils.getDcimAbsolutePath(StringKeys.decode(""));
            boolean originFile = path.startsWith(dcmFolder);

            if (sourceType == 2 || sourceType == 8) {
                originFile = true;
            }

            panel.openSource(path, originFile, sourceType);
            return true;
        }

        return false;
    }


    @Override
    public Intent createEditIntent(String param, String page, String pageType,
                                   boolean originFile, EditResult result) {
        StatTracker.reportExtended(StringKeys.decode(""), StringKeys.decode(""), null,
                String.valueOf(pageType), 0, null);
        RequestInfo info = new RequestInfo();
        info.source = StringKeys.decode("");

        if (result != null && result.mode == 4) {
            info.status = true;
        } else {
            info.status = false;
        }

        info.mode = 5;
        if (requestInfo != null) {
            info.uri = requestInfo.uri;
            info.tag = requestInfo.tag;
            info.extra = requestInfo.extra;
            info.name = requestInfo.name;
            info.path = requestInfo.path;
            info.fromShare = requestInfo.fromShare;
            info.page = true;
        }
        EditorLauncher.launch(this, param, page, info);
        navigating = false;
        return null;
    }

    public final void showExitDialog() {
        BottomConfirmDialog dialog = BottomConfirmDialog.factory.create();
        dialog.setOnConfirm(view -> finish());
        dialog.show(getSupportFragmentManager(), StringKeys.decode(""));
    }

    @Override
    public void onStatusChanged(int newStatus) {
        this.status = newStatus;
        if (panel != null) {
            if (panel.isEditing()) {
                EventTracker.send(StringKeys.decode(""), null, StringKeys.decode(""),
                        StringKeys.decode(""), null, null, StringKeys.decode(""), null, null, null,
                        StringKeys.decode(""));
            }
        }

        if (showExitPrompt()) {
            return;
        }

        if (status == 2 && panel.hasUnsavedChanges()) {
            showExitDialog();
        } else {
            finish();
        }
    }

}
