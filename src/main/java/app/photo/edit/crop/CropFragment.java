package app.photo.edit.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import bolts.Task;

import com.bxxjandroid.cameraaccts.R;
import com.bramerel.edit.free.CameraApp;

import snow.CropView;
import snow.PageActivity;
import snow.PlayerView;
import snow.ShareActivity;
import snow.ToggleOwner;

import app.cache.model4.FutureCache;
import app.edit.process.task.ImageTaskDecoder;
import app.edit.process.task.ImageData;
import app.filter.image.gl.OverlayFilter;
import app.gpu.image.render.base.engine.StickerVM;
import app.cache.EglHelper;
import app.core.startup.main.model.ItemDetails;
import app.ui.base.LazyFragment;
import app.bitmap.util.ImageLoader;
import app.ads.startup.util.PageLauncher;
import app.ads.util.StringKeys;
import app.ads.base.util.config.AdSwitch;
import app.analytics.events.ShareIntents;
import app.ui.dialog.RootAlertDialogFragment;
import app.camera.shape.TooltipPopup;
import app.cache.bitmap.ImageSaver;
import app.photo.edit.main.ui.crop.menu.CropPage;
import app.cache.image.Throttle;
import app.cache.image.AppPreferences;
import app.cache.image.DisplayUtil;
import app.cache.image.FileUtils;
import app.ads.loading.dialog.LoadingDialogFragment;
import app.toast.ToastHelper;
import app.bar.FragmentInsetHelper;
import app.sdk.device.AppFacade;

public class CropFragment extends LazyFragment implements RootAlertDialogFragment.ResultListener2 , CropPage  {

    static {
        StringKeys.get("");
    }

    public static final String ARG_IMAGE_KEY = StringKeys.get("");

    public static final String ARG_PATH = StringKeys.get("");

    public static final String ARG_REFERRER = StringKeys.get("");

    public static final String ARG_SOURCE_TYPE = StringKeys.get("");

    public View loadingView;

    public CropView cropView;

    public String imagePath;

    public String imageKey;

    public String outputPath = null;

    public View dimView;

    public String shareTitle;

    public TextView subtitleText;

    public ImageView primaryIcon;

    public ImageView secondaryIcon;

    public TextView titleText;

    public ImageView backButton;

    public ImageView saveButton;

    public ImageView shareButton;

    public TextView saveLabel;

    public View confirmButton;

    public View processButton;

    public ImageView previewImage;

    public PageActivity pageActivity;

    public android.graphics.Bitmap originalBitmap;

    public int sourceType;

    public PlayerView playerView;

    public boolean isReadOnly;

    public View overlayView;

    public View bottomBar;

    public boolean useBottomBar;

    public int shareCount;

    public boolean finishOnExit;

    public String referrer = null;

    public TooltipPopup tooltip;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        pageActivity = (PageActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void loadBitmap() {
        Task.callInBackground(()-> {
            ImageData data = (ImageData) FutureCache.getInstance().take(this.imageKey).get();
            byte[] bytes = data.getBytes();
            ImageTaskDecoder processor = data.getProcessor();
            Bitmap result;
            if(processor != null && processor.canDecode()) {
                result = processor.decode(bytes);
                if(processor.getOverlayFilter() != null) {
                    result = applyFilter(processor.getOverlayFilter(), result);
                }
                if(processor.getFallbackFilter() != null) {
                    result = applyFilter(processor.getFallbackFilter(), result);
                }
            } else if(bytes != null) {
                Point size = getScreenSize();
                result = ImageLoader.decodeBytesScaled(bytes, size.x, size.y, true);
            }
            else if(!TextUtils.isEmpty(this.imagePath)) {
                outputPath = imagePath;
                Point size = getScreenSize();
                result = ImageLoader.decodeFileScaled(this.imagePath, size.x, size.y, true);
            }
            else {
                result = null;
            }


            // apply the overlay to the final result.
            int type = app.gpu.image.render.base.filter.FilterMenuRegistry.INSTANCE.getDefault().id;
            if(this.sourceType != type && result != null) {

                OverlayFilter filter = app.gpu.image.render.base.filter.FilterMenuRegistry.INSTANCE.getFilter(this.pageActivity, this.sourceType);
                result = applyFilter(filter, result);
            }
            return result;
        }).continueWith((task) -> {
            originalBitmap = task.getResult();
            if (originalBitmap == null) {
                ToastHelper.showSafely(pageActivity, pageActivity.getString(R.string.je),1);
                pageActivity.onBackPressed();
                return null;
            }

            if(previewImage != null) {
                previewImage.setImageBitmap(originalBitmap);
                return null;
            }
            // the image's aspect ratio decides whether the bottom bar is used
            if (((float)originalBitmap.getHeight() / (float)originalBitmap.getWidth()) > 1.7f) {
                useBottomBar = false;
                overlayView.setVisibility(View.VISIBLE);
            }
            else {
                overlayView.setVisibility(View.GONE);
                useBottomBar = true;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)cropView.getLayoutParams();
                Point size = getScreenSize();
                double screenRatio = (float) size.y / (float) size.x;
                if (screenRatio > 1.8) {
                }
                else if(screenRatio == 1.8) {
                }
                params.addRule(RelativeLayout.ABOVE, R.id.jo);

                cropView.setLayoutParams(params);

            }
            cropView.post(()-> {
                cropView.setImageBitmap(originalBitmap);
                cropView.reset();
            });
            if (this.useBottomBar) {
                cropView.postDelayed(()-> {
                    LoadingDialogFragment dlg = (LoadingDialogFragment) pageActivity.getSupportFragmentManager().findFragmentByTag(StringKeys.get(""));
                    if (dlg != null && dlg.isVisible()) {
                        dlg.dismiss();
                    }
                    cropView.setVisibility(View.VISIBLE);
                },250);
            } else {
                cropView.post(()-> {
                    LoadingDialogFragment dlg = (LoadingDialogFragment) pageActivity.getSupportFragmentManager().findFragmentByTag(StringKeys.get(""));
                    if (dlg != null && dlg.isVisible()) {
                        dlg.dismiss();
                    }
                    cropView.setVisibility(View.VISIBLE);
                });
            }

            applyTheme(this.useBottomBar);
            return null;
        }, Task.UI_THREAD_EXECUTOR);


    }

    @Override
    public boolean onBackPressed() {
        if(tooltip != null && tooltip.isShowing()) {
            tooltip.dismiss();
            tooltip = null;
            return false;
        }
        return false;
    }

    public final void finishWithResult() {
        if(isReadOnly) {
            if(shareCount == 21) {
                ItemDetails item = new ItemDetails();
                item.label = StringKeys.get("");
                item.name = shareTitle;
                PageLauncher.importPhoto(getContext(), item, imagePath);
            } else if(shareCount == 20) {
                if(getActivity() != null) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(imagePath));
                    getActivity().setResult(3003, intent);
                    getActivity().finish();
                }
            } else {
                PageLauncher.openWebSimple(pageActivity, referrer, StringKeys.get(""), shareTitle);
            }
            if(getActivity() != null) {
                getActivity().finish();
            }
        }
        else {
            if(AppFacade.isOfflineMode()) {
                pageActivity.onBackPressed();
                ToastHelper.show(pageActivity,R.string.aa8);
                return;
            }
            ItemDetails item = new ItemDetails();
            item.name = StringKeys.get("");
            item.type = 2;
            AdSwitch.launch(pageActivity, outputPath, referrer, item, null );
            cropView.postDelayed(()-> {
                if(pageActivity != null) {
                    if(finishOnExit) {
                        pageActivity.finish();
                    } else {
                        pageActivity.onBackPressed();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onLazyCreated(Bundle savedInstanceState) {
        super.onLazyCreated(savedInstanceState);
        setContentLayout(R.layout.ho);
        View view = getView();
        initView(view);
        bindViews();
        ShareIntents.analysis(StringKeys.get(""), "");

    }

    @Override
    public void onRelease() {
        super.onRelease();
    }

    public final Point getScreenSize() {
        Display display =pageActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(size);
        } else {
            display.getSize(size);
        }
        return size;
    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onPositive(int result) {
        if(result == -1) {
            closePage();
        }
        else if(result == 3) {
            Intent intent = new Intent(pageActivity, ToggleOwner.class);
            startActivity(intent);
        }
    }

    @Override
    public void onNegative(int type) {
        onPositive(-1);
    }

    public final boolean isSplitMode() {
        return false;
    }

    public final void processImage(Callback2 callback) {
        if(FileUtils.hasPath(referrer)) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        processButton.setClickable(false);

        int outputDir = FileUtils.getStorageStatus();

        if (outputDir == 2) {
            processButton.setClickable(true);
            playerView.stopLoading();
            showRetryDialog();
            return;
        } else if(outputDir == 1) {
            processButton.setClickable(true);
            playerView.stopLoading();
            ToastHelper.showSafely(pageActivity, AppFacade.getContext().getString(R.string.a1m), 1);
            return;
        }

        Task.callInBackground(()-> {
            referrer = ImageSaver.saveToPath(pageActivity, this.originalBitmap, false);
            ImageSaver saver = new ImageSaver(pageActivity.getBaseContext(), outputPath, this.originalBitmap, true);
            String result = saver.store();
            return result;
        }).continueWith(task-> {
            processButton .setClickable(true);
            outputPath = task.getResult();
            imagePath = task.getResult();
            clearDownListener();
            if (callback != null) {
                callback.onComplete();
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);


    }

    public final void closePage() {
        pageActivity.onBackPressed();
    }


    public final void confirmAndFinish() {
        if (!Throttle.isAllowed()) return;
        finishWithResult();
    }

    public final void exitIfAllowed() {
        if (!Throttle.isAllowed()) return;
        pageActivity.onBackPressed();
    }

    public final void initView(View view) {
        view.post(()-> {
            readArguments();
            bindClicks();
            loadBitmap();
        });
        view.postDelayed(this::showLoading, 300);
    }

    public final void applyTheme(boolean useBottomBar) {
        if (useBottomBar) {
            primaryIcon.setImageResource(R.drawable.a56);
            secondaryIcon.setImageResource(R.drawable.a58);
            titleText.setTextColor(ContextCompat.getColor(pageActivity, R.color.d4));
            subtitleText.setTextColor(ContextCompat.getColor(pageActivity, R.color.d4));
        }
        else {
            primaryIcon.setImageResource(R.drawable.a57);
            secondaryIcon.setImageResource(R.drawable.a59);
            titleText.setTextColor(ContextCompat.getColor(pageActivity, R.color.tg));
            float radius = 1;
            titleText.setShadowLayer(radius, 0, 2, ContextCompat.getColor(pageActivity, R.color.b2));
            subtitleText.setTextColor(ContextCompat.getColor(pageActivity, R.color.tg));
            subtitleText.setShadowLayer(radius, 0, 2, ContextCompat.getColor(pageActivity, R.color.b2));
        }
    }

    public final void clearDownListener() {
        cropView.setOnTouchListener(null);
    }

    public final void onConfirm() {
        confirmAndFinish();
        if(isSplitMode()) {
            ShareIntents.logSimple(StringKeys.get(""), StringKeys.get(""));
        } else {
            ShareIntents.logSimple(StringKeys.get(""), StringKeys.get(""));
        }
    }

    public final void onCropRequested() {
        if (!Throttle.isAllowed()) return;
        if (isReadOnly) return;
        finishCrop();
    }

    public final void bindClicks() {
        saveButton.setOnClickListener(v -> {
            ShareIntents.logShort(StringKeys.get(""), StringKeys.get(""), null);
            playerView.startLoading();
            processImage(()-> {
                playerView.stopLoading();
                if(this.shareCount > 0) {
                    onConfirm();
                }
                else {
                    ToastHelper.show(getContext(),getString(R.string.aa8));
                    exitIfAllowed();
                }
            });
        });
        shareButton.setOnClickListener(view -> {
            playerView.startLoading();
            processImage(()-> {
                playerView.stopLoading();
                ShareIntents.logShort(StringKeys.get(""), StringKeys.get(""), null);
                ItemDetails ret = new ItemDetails();
                ret.name = StringKeys.get("");
                ShareActivity.ShareRequest request = ShareActivity.ShareRequest.create(StringKeys.get(""));
                request.setRequestCode(1);
                request.setMode(3);
                request.setEditable(false);
                request.setSource(2);
                request.setDescription("");
                request.setItem(ret);
                request.setImagePath(outputPath);
                request.startActivity(pageActivity);
            });
        });

        if(shareCount > 0) {
            shareButton.setVisibility(View.GONE);
            saveLabel.setVisibility(View.GONE);

        } else {
            shareButton.setVisibility(View.VISIBLE);
            saveLabel.setVisibility(View.VISIBLE);

        }

        processButton.setOnClickListener(view -> {
            playerView.startLoading();
            processImage(()-> {
                playerView.stopLoading();
                onConfirm();
            });
        });

        confirmButton.setOnClickListener(view -> {
            processImage(()-> {
                playerView.stopLoading();
                onCropRequested();
                ShareIntents.logSimple(StringKeys.get(""), StringKeys.get(""));
            });
        });

        View crop_btn = findViewById(R.id.a5h);
        backButton.setOnClickListener(view -> {
            onCancelClicked();
        });
        if(crop_btn != null) {
            crop_btn.setOnClickListener(view -> {
                onCancelClicked();
            });
        }

    }

    public final void readArguments() {
        if (getArguments() != null) {
            this.imageKey = getArguments().getString(ARG_IMAGE_KEY);
            this.imagePath = getArguments().getString(ARG_PATH);
            this.referrer = getArguments().getString(ARG_REFERRER);
            this.shareTitle = getArguments().getString(StringKeys.get(""));
            this.sourceType = getArguments().getInt(ARG_SOURCE_TYPE, app.gpu.image.render.base.filter.FilterMenuRegistry.INSTANCE.getDefault().id);
            this.isReadOnly = getArguments().getBoolean(StringKeys.get(""), false);
            this.finishOnExit = getArguments().getBoolean(StringKeys.get(""), false);
            this.shareCount = getArguments().getInt(StringKeys.get(""), 0);

            ShareIntents.analysis(StringKeys.get(""), shareTitle);
            if(isReadOnly) {
                secondaryIcon.setVisibility(View.INVISIBLE);
                subtitleText.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final android.graphics.Bitmap applyFilter(OverlayFilter overlay, Bitmap result) {
        try {
            StickerVM source = new StickerVM(overlay);
            EglHelper host = new EglHelper(result.getWidth(), result.getHeight());
            host.setRenderer(source);
            source.setImageBitmap(result, false);
            Bitmap output = host.getBitmap();
            overlay.destroy();
            source.deleteImage();
            host.destroy();
            return output;
        } catch (OutOfMemoryError error) {
            return result;
        }
    }

    public final void finishCrop() {
        PageLauncher.openWebWithFlag(pageActivity, referrer, StringKeys.get(""), shareTitle, finishOnExit);
        cropView.postDelayed(()-> {
            if(pageActivity != null) {
                if(finishOnExit) {
                    pageActivity.finish();
                } else {
                    pageActivity.onBackPressed();
                }
            }

        }, 100);


    }

    public final void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public final void showRetryDialog() {
        FragmentManager fragmentManager = pageActivity.getSupportFragmentManager();
        String title = getString(R.string.abx);
        String content = getString(R.string.aby);
        String positive = getString(R.string.dy);
        String negative = getString(R.string.a2h);
        RootAlertDialogFragment dialog = RootAlertDialogFragment.newInstance(pageActivity, title, content, 3, positive,negative, true, true);
        dialog.setListener(this);
        dialog.show(fragmentManager, StringKeys.get(""));
    }

    public final void onCancelClicked() {
        exitIfAllowed();
        ShareIntents.logSimple(StringKeys.get(""), StringKeys.get(""));
    }

    public final void bindViews() {
        cropView = (CropView)findViewById(R.id.ao5);
        processButton = findViewById(R.id.qq);
        confirmButton = findViewById(R.id.a5i);
        dimView = findViewById(R.id.a_0);
        primaryIcon = (ImageView)findViewById(R.id.x4);
        secondaryIcon = (ImageView)findViewById(R.id.x6);
        subtitleText = (TextView)findViewById(R.id.avv);
        titleText = (TextView)findViewById(R.id.avw);
        loadingView = findViewById(R.id.aiq);
        backButton = (ImageView)findViewById(R.id.wt);
        saveButton = (ImageView)findViewById(R.id.x7);
        shareButton = (ImageView)findViewById(R.id.x8);
        saveLabel = (TextView)findViewById(R.id.x9);
        previewImage = (ImageView)findViewById(R.id.a0f);
        playerView = (PlayerView)findViewById(R.id.hp);
        overlayView = findViewById(R.id.b67);
        bottomBar = findViewById(R.id.jo);

        View bottomLayout = findViewById(R.id.g7);
        View splitBottomLayout = findViewById(R.id.b0h);
        if(isSplitMode() && splitBottomLayout != null && bottomLayout != null) {
            splitBottomLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
        }

        loadingView.setVisibility(View.VISIBLE);
        dimView.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        cropView.setVisibility(View.GONE);
        previewImage.setVisibility(View.VISIBLE);
        previewImage.post(()-> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)previewImage.getLayoutParams();
            params.topMargin = 0;
            int mine = (int)(DisplayUtil.getScreenWidth(CameraApp.getGlobalContext()) * 4f / 3f);
            int space = (int)(DisplayUtil.getScreenHeight(CameraApp.getGlobalContext()) - DisplayUtil.dpToPx(CameraApp.getGlobalContext(), 140f));
            if(space > mine) {
                params.removeRule(RelativeLayout.ABOVE);
                params.height = mine;
                previewImage.setLayoutParams(params);
            }
        });
        // shrink the bottom bar by the navigation bar height
        if(FragmentInsetHelper.hasNavigationBar(pageActivity)) {
            int navBarHeight = FragmentInsetHelper.getNavigationBarHeight(pageActivity);
            bottomBar.post(()-> {
                int height = bottomBar.getHeight();
                height -= navBarHeight;
                ViewGroup.LayoutParams params = bottomBar.getLayoutParams();
                params.height = height;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                bottomBar.setLayoutParams(params);
            });
        }


    }

    public interface Callback2 {
        void onComplete();
    }

}
