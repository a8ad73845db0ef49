package app.comic.transform;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import snow.RetryLottieView;

import ads.cache.loader.BannerAdLoader;
import ads.cache.loader.ImagePresenter;
import app.ads.loading.AdPlacementIds;
import app.ads.callbacks.ViewIds;
import app.ads.callbacks.LayoutIds;
import app.ads.callbacks.PrivacyDialogFragment;
import app.ads.callbacks.Releasable;
import app.ads.callbacks.MagicConfig;
import app.ads.callbacks.BackPressHandler;
import app.ads.callbacks.ImageEngineProvider;
import app.ads.callbacks.BannerHelper;
import app.result.view.ResultListener2;
import app.result.view.ResultViewFactory;
import app.result.view.PulseLayout;
import app.preview.model.PreviewItem;
import app.story.view.PageController;
import app.story.view.PageView;
import app.preview.impl.PreviewPage;
import app.ads.util.StringKeys;
import app.analytics.events.AnalyticsEvents;
import app.ui.base.LazyFragment;
import app.bar.FragmentInsetHelper;
import app.sdk.device.AppFacade;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ResultPreviewFragment extends LazyFragment implements PageController, BackPressHandler, Releasable {

    public String source = "";
    public String code = "";
    public String extra = "";
    public List<PreviewItem> items;
    public PageView pageView;
    public ImagePresenter imagePresenter;
    public boolean loadingShown;
    public boolean backPressed;
    public PulseLayout resultView;
    public BannerAdLoader adLoader;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public ResultPreviewFragment() {
        // Required empty public constructor
    }

    public static final PageView getPageView(ResultPreviewFragment fragment) {
        return fragment.pageView;
    }

    public static final void onBackClick(ResultPreviewFragment fragment, View view) {
        fragment.backPressed = true;
        PageView page = fragment.pageView;
        if (page != null) {
            page.shown();
        }
        ComponentActivity host = fragment.getActivity();
        if (host != null) {
            host.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreviewPage fragment = new PreviewPage();
        bindPage(fragment);
        pageView = fragment;
    }

    @Override
    public boolean onBackPressed() {
        if (!backPressed) {
            PageView page = pageView;
            if (page != null) {
                page.pause();
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInsetHelper.applyInsets(this, findViewCached(ViewIds.statusBar));
        setupResultView();
        setupAds();
        AnalyticsEvents.sendExtendedEventDefaults(
            StringKeys.get(""),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            4094,
            null
        );
        PageView page = pageView;
        if (page != null) {
            page.onViewReady();
        }
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        setLayout(LayoutIds.fragment_preview_result);
        readArguments();
    }

    @Override
    public void showLoading() {
        FrameLayout loading = (FrameLayout) findViewCached(ViewIds.fl_loading_container);
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }

        if (loadingShown) {
            RetryLottieView view = (RetryLottieView) findViewCached(ViewIds.full_screen_loading);
            if (view != null) {
                view.resume();
            }
            return;
        }

        BannerHelper display = ImageEngineProvider.get.getBannerHelper();
        int density = display != null ? display.getDensity() : 0;
        if (density == 0) {
            return;
        }
        loadingShown = true;
        RetryLottieView view = (RetryLottieView) findViewCached(ViewIds.full_screen_loading);
        if (view != null) {
            view.setImageAssetsFolder(StringKeys.get(""));
            view.setAnimation(density);
            view.playAnimation();
        }
    }

    @Override
    public void hideLoading() {
        FrameLayout loading = (FrameLayout) findViewCached(ViewIds.fl_loading_container);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }

        RetryLottieView view = (RetryLottieView) findViewCached(ViewIds.full_screen_loading);
        if (view != null) {
            view.stop();
        }
    }

    @Override
    public void onLoadError(String error) {
        hideLoading();
    }

    @Override
    public void onLoadStart() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        showLoading();
        ImagePresenter presenter = imagePresenter;
        if (presenter == null) {
            presenter = new ImagePresenter();
        }
        imagePresenter = presenter;
        presenter.bind(activity, new ImagePresenter.PresenterCallback() {
            @Override
            public void onSuccess() {
                retry();
            }

            @Override
            public void onFailure() {
                retry();
            }
        });
        presenter.setSource(MagicConfig.get.getConfig(code));
    }

    @Override
    public void retry() {
        PageView page = pageView;
        if (page != null) {
            page.reloadPage();
        }
    }

    @Override
    public void onLoadFailed(String reason) {
        hideLoading();
    }

    @Override
    public void onReset() {
        PageView page = pageView;
        if (page != null) {
            page.onReset();
        }
    }

    @Override
    public void showDialogs() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        PrivacyDialogFragment dialog = new PrivacyDialogFragment();
        dialog.setBackAction(new Function0() {
            @Override
            public Object invoke() {
                onBack();
                return Unit.INSTANCE;
            }

            public final void onBack() {
                ComponentActivity host = getActivity();
                if (host != null) {
                    host.onBackPressed();
                }
            }
        });
        dialog.setReloadAction(new Function0() {
            @Override
            public Object invoke() {
                onReload();
                return Unit.INSTANCE;
            }

            public final void onReload() {
                PageView page = ResultPreviewFragment.getPageView(ResultPreviewFragment.this);
                if (page != null) {
                    page.retryLoad();
                }
            }
        });
        dialog.setOnDismiss(ResultPreviewFragmentLambda.INSTANCE);
        dialog.show(activity);
    }

    public final void setupResultView() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        FrameLayout loading = (FrameLayout) findViewCached(ViewIds.fl_loading_container);
        if (loading != null) {
            loading.setOnClickListener(ResultPreviewFragment::onLoadingClick);
        }

        PulseLayout result = ResultViewFactory.create(activity, code, source, extra);
        result.setListener(new ResultListener2() {
            @Override
            public void onItemClick(PreviewItem item) {
                PageView page = ResultPreviewFragment.getPageView(ResultPreviewFragment.this);
                if (page != null) {
                    page.onSelect(item);
                }
            }

            @Override
            public void onRefresh() {
                PageView page = ResultPreviewFragment.getPageView(ResultPreviewFragment.this);
                if (page != null) {
                    page.refresh();
                }
            }

            @Override
            public void onText(String text) {
                PageView page = ResultPreviewFragment.getPageView(ResultPreviewFragment.this);
                if (page != null) {
                    page.onTextSet(text);
                }
            }
        });
        result.setData(items);

        FrameLayout container = (FrameLayout) findViewCached(ViewIds.fl_top_container);
        if (container != null) {
            container.addView(result);
        }

        resultView = result;

        ImageView backButton = (ImageView) findViewCached(ViewIds.ivResultBack);
        backButton.setOnClickListener(v -> onBackClick(this, v));
    }

    public final void setupAds() {
        int viewType = MagicConfig.get.getSlotCount(code);
        if (adLoader == null) {
            BannerAdLoader loader = new BannerAdLoader(
                AppFacade.getContext(),
                viewType,
                AdPlacementIds.get(viewType),
                BannerAdLoader.Type.ADS_TYPE,
                (FrameLayout) findViewCached(ViewIds.fl_ad_container)
            );
            loader.setCallback(new MenuItem(this));
            adLoader = loader;
        }
        BannerAdLoader loader = adLoader;
        if (loader != null) {
            loader.load();
        }
    }

    public final void readArguments() {
        Bundle args = getArguments();
        String sourceValue = args != null ? args.getString(StringKeys.get("")) : null;
        if (sourceValue == null) {
            sourceValue = StringKeys.get("");
        }
        source = sourceValue;

        Bundle caption = getArguments();
        if (caption != null) {
            caption.getString(StringKeys.get(""));
        }

        Bundle codeArgs = getArguments();
        String codeValue = codeArgs != null ? codeArgs.getString(StringKeys.get("")) : null;
        if (codeValue == null) {
            codeValue = "";
        }
        code = codeValue;

        Bundle extraArgs = getArguments();
        String extraValue = extraArgs != null ? extraArgs.getString(StringKeys.get("")) : null;
        if (extraValue == null) {
            extraValue = "";
        }
        extra = extraValue;

        Bundle listArgs = getArguments();
        List<PreviewItem> parsed = listArgs != null
            ? listArgs.getParcelableArrayList(StringKeys.get(""))
            : null;
        if (parsed == null) {
            parsed = CollectionsKt.emptyList();
        }
        items = parsed;

        PageView page = pageView;
        if (page != null) {
            page.setArguments(getArguments());
        }
    }

    @Override
    public void onTextChanged(String text) {
        PulseLayout view = resultView;
        if (view != null) {
            view.setCode(text);
        }
    }

    public final void onAdLoaded(BannerAdLoader loader) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BannerAdLoader loader = adLoader;
        if (loader != null) {
            loader.destroy();
        }
        adLoader = null;

        PulseLayout view = resultView;
        if (view != null) {
            view.stopPulse();
        }
        view = resultView;
        if (view != null) {
            view.release();
        }
    }

    public void clearViews() {
        viewCache.clear();
    }

    public View findViewCached(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = getView();
            view = root != null ? root.findViewById(id) : null;
            if (view != null) {
                cache.put(id, view);
            }
        }
        return view;
    }

    public static final void onLoadingClick(View view) {
        // consume clicks to prevent passthrough
    }
}
