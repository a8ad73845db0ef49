package app.border.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bxxjandroid.cameraaccts.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.RetryLottieView;
import snow.MainActivity;
import snow.FragmentHostActivity3;

import app.ads.util.StringKeys;
import app.common.core.util.ImageLoaders;
import app.ui.base.LazyFragment;
import app.toast.ToastHelper;
import app.core.startup.main.app2.TextLinkHelper;
import app.camera.ui.util.FeatureGate;
import app.camera.ui.util.BannerLoader;
import app.camera.core.ui.util.EventTracker;
import app.ads.view.PickerConfig;
import app.border.core.select.presenter.GuidePresenter;
import app.border.core.select.presenter.GuidePresenterImpl;

public final class GuideFragment extends LazyFragment implements ShareCallback {
    public ImageView bannerImage;

    public TextView titleText;

    public ImageView secondaryImage;

    public View bannerPlaceholder;

    public View secondaryPlaceholder;

    public View guideView;

    public View confirmButton;

    public View cancelButton;

    public View dismissButton;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public FragmentHostActivity3 host;

    public GuidePresenter listener;

    public View loadingView;

    public RetryLottieView lottieView;

    public boolean firstLoad = true;

    public static final void onPickFirstClick(GuideFragment fragment, View view) {
        fragment.launchPicker(10010);
    }

    public static final void onDismissClick(GuideFragment fragment, View view) {
        View guide = fragment.guideView;
        if (guide != null) {
            guide.setVisibility(View.GONE);
        }
    }

    public static final void onBackClick(GuideFragment fragment, View view) {
        FragmentHostActivity3 hostAct = fragment.host;
        if (hostAct != null) {
            hostAct.onBackPressed();
        }
    }

    public static final void onCancelClick(GuideFragment fragment, View view) {
        View guide = fragment.guideView;
        if (guide != null) {
            guide.setVisibility(View.GONE);
        }
    }

    public static final void onDoneClick(GuideFragment fragment, View view) {
        GuidePresenter presenter = fragment.listener;
        if (presenter != null) {
            presenter.onDone();
        }
    }

    public static final void onPickSecondClick(GuideFragment fragment, View view) {
        fragment.launchPicker(10020);
    }

    public static final void onConfirmClick(GuideFragment fragment, View view) {
        View guide = fragment.guideView;
        if (guide != null) {
            guide.setVisibility(View.GONE);
        }
        CommonSharedPrefs.putBoolean(StringKeys.text("EhpmJQEAE2YyDAwPZjsMDA8="),
                fragment.getContext(),
                StringKeys.text("Cg9AChgSD0sKHRMDTzQOGA=="), true);
        GuidePresenter presenter = fragment.listener;
        if (presenter != null) {
            presenter.onDone();
        }
    }

    @Override
    public void loadBannerImage(String drawableResPath) {
        ImageView imageView = bannerImage;
        if (imageView != null) {
            ImageLoaders.loadImageInto$default(imageView, drawableResPath, 0, 0, null, false, false, 62, null);
        }
        View placeholder = bannerPlaceholder;
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadSecondaryImage(String drawableResPath) {
        ImageView imageView = secondaryImage;
        if (imageView != null) {
            ImageLoaders.loadImageInto$default(imageView, drawableResPath, 0, 0, null, false, false, 62, null);
        }
        View placeholder = secondaryPlaceholder;
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void onProgress(int percentage) {
    }

    @Override
    public void onError(String message) {
        ToastHelper.showToast(host, message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = context instanceof FragmentHostActivity3 ? (FragmentHostActivity3)context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GuidePresenterImpl presenter = new GuidePresenterImpl();
        this.setAdapter(presenter);
        listener = presenter;
    }

    @Override
    public void onLazyCreated(Bundle savedInstanceState) {
        super.onLazyCreated(savedInstanceState);
        this.setContentLayout(R.layout.i_);
        initViews();
    }

    public final void initViews() {
        guideView = this.findViewById(R.id.aem);
        confirmButton = this.findViewById(R.id.awq);
        cancelButton = this.findViewById(R.id.aw6);
        dismissButton = this.findViewById(R.id.q0);
        titleText = (TextView)this.findViewById(R.id.ax2);
        bannerImage = (ImageView)this.findViewById(R.id.a2e);
        secondaryImage = (ImageView)this.findViewById(R.id.x2);
        bannerPlaceholder = this.findViewById(R.id.ak4);
        secondaryPlaceholder = this.findViewById(R.id.aim);
        loadingView = this.findViewById(R.id.qw);
        lottieView = (RetryLottieView)this.findViewById(R.id.a7z);
        ImageView backButton = (ImageView)this.findViewById(R.id.wt);
        if (backButton != null) {
            backButton.setOnClickListener(clicked -> onBackClick(this, clicked));
        }
        TextView doneButton = (TextView)this.findViewById(R.id.b20);
        if (doneButton != null) {
            doneButton.setOnClickListener(clicked -> onDoneClick(this, clicked));
        }
        View pickFirstBtn = this.findViewById(R.id.r4);
        if (pickFirstBtn != null) {
            pickFirstBtn.setOnClickListener(clicked -> onPickFirstClick(this, clicked));
        }
        View pickSecondBtn = this.findViewById(R.id.pv);
        if (pickSecondBtn != null) {
            pickSecondBtn.setOnClickListener(clicked -> onPickSecondClick(this, clicked));
        }
        View loading = loadingView;
        if (loading != null) {
            loading.setOnClickListener(GuideFragment::onLoadingClick);
        }
        FragmentHostActivity3 hostAct = host;
        if (hostAct != null) {
            FeatureGate.INSTANCE.show(hostAct, 1);
        }
    }

    public final void launchPicker(int requestCode) {
        FragmentHostActivity3 hostAct = host;
        if (hostAct != null) {
            MainActivity.Launcher launcher = MainActivity.PICK_PHOTO;
            PickerConfig.Builder builder = new PickerConfig.Builder();
            builder.setRequestCode(requestCode);
            builder.setSingleChoice(true);
            builder.setShowGrid(true);
            builder.setHint(false, null);
            builder.setLabel(StringKeys.text("AgtUMB8A"));
            builder.setConfig(new EventTracker());
            builder.setMarker(new BannerLoader());
            builder.setMode(1);
            launcher.launch(hostAct, builder.build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
            case 10010:  {
                GuidePresenter presenter = this.listener;
                if (presenter != null) {
                    String localString;
                    if (data != null) {
                        localString = data.getDataString();
                    } else {
                        localString = null;
                    }
                    presenter.onFirstPicked(localString);
                }
                break;
            }
            case 10020:  {
                GuidePresenter presenter = this.listener;
                if (presenter != null) {
                    String localString;
                    if (data != null) {
                        localString = data.getDataString();
                    } else {
                        localString = null;
                    }
                    presenter.onSecondPicked(localString);
                }
                break;
            }
            default: 
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    // Back is consumed while loading, or closes the guide when it is visible.
    public final boolean interceptBack(boolean force) {
        int handled;
        View localView = loadingView;
        if (localView != null) {
            handled = localView.getVisibility();
            if (handled == View.VISIBLE) {
                handled = 1;
            } else {
                handled = 0;
            }
        } else {
            handled = 0;
        }
        if (handled != 0) {
            return true;
        }
        localView = guideView;
        if (localView != null) {
            handled = localView.getVisibility();
            if (handled == View.VISIBLE) {
                handled = 1;
            } else {
                handled = 0;
            }
        } else {
            handled = 0;
        }
        if (handled != 0) {
            localView = guideView;
            if (localView != null) {
                localView.setVisibility(View.GONE);
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindListeners() {
        View v = guideView;
        if (v != null) {
            v.setOnClickListener(GuideFragment::onGuideClick);
            v.setVisibility(View.VISIBLE);
        }
        TextLinkHelper.getTitle(this.getContext(), titleText);
        v = confirmButton;
        if (v != null) {
            v.setOnClickListener(clicked -> onConfirmClick(this, clicked));
        }
        v = cancelButton;
        if (v != null) {
            v.setOnClickListener(clicked -> onCancelClick(this, clicked));
        }
        v = dismissButton;
        if (v != null) {
            v.setOnClickListener(clicked -> onDismissClick(this, clicked));
        }
    }

    @Override
    public void showLoading() {
        long shown;
        View view = loadingView;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        if (!firstLoad) {
            shown = 0L;
        } else {
            shown = 1L;
        }
        if (shown != 0) {
            RetryLottieView animationView = this.lottieView;
            if (animationView != null) {
                animationView.setImageAssetsFolder(StringKeys.text("AARQOA=="));
                animationView.setAnimation(R.raw.p);
            }
            firstLoad = false;
        } else {
            RetryLottieView animationView = this.lottieView;
            if (animationView != null) {
                animationView.restartAnimation();
            }
        }
    }

    @Override
    public void hideLoading() {
        View view = loadingView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        RetryLottieView retryLottieView = this.lottieView;
        if (retryLottieView != null) {
            retryLottieView.stopAnimation();
        }
    }

    @Override
    public void logEvent(String event, Map<String, String> paramsJson) {
        FragmentHostActivity3 hostAct = host;
        if (hostAct != null) {
            hostAct.trackEvent(event, paramsJson);
        }
    }

    public static final void onLoadingClick(View view) {}

    public static final void onGuideClick(View view) {}

    @Override
    public boolean isFullScreen() {
        return false;
    }

    public void clearCache() {
        _$_findViewCache.clear();
    }

    /** Back closes the open guide first; true when it did. */
    public boolean onBackPressed(boolean fromKey) {
        View guide = guideView;
        if (guide != null && guide.getVisibility() == View.VISIBLE) {
            guide.setVisibility(View.GONE);
            return true;
        }
        return false;
    }
}
