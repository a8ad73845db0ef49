package com.brilaria.lazyprofit.activity;

import android.app.Instrumentation;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import java.io.Serializable;
import java.util.HashMap;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import app.ads.util.StringKeys;
import app.cache5.AnimatorResIds;
import com.bxxjandroid.cameraaccts.R;
import app.main.common.BaseFragment;
import app.cache5.SdkManager;
import app.cache5.ViewIds;
import app.ui.base2.BaseBindingActivity;
import app.ui.binding2.ActivityVipBugBinding;
import app.vip.order.ui.WebViewFragment;
import app.vip.data.VipRepositoryImpl;
import app.report.model.ReportLogKt;
import app.cache.presenter.VipPageListener;
import app.webcache.WebCacheHandler;
import app.vip.purchase.MainHandler;
import app.vip.purchase.VipPurchaseFlow;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VipBuyActivity extends BaseBindingActivity<ActivityVipBugBinding> {
    /** The VIP page that is open (PageLauncher.isShowing/dismiss), null when none is. */
    public static java.lang.ref.WeakReference<VipBuyActivity> shown;
    public boolean isClosing;

    public FrameLayout backgroundLayout;

    public WebViewFragment fragment;

    public float fixedHeight;

    public final Lazy sourceTag$delegate = LazyKt.lazy(new Function0() {
        public final String invoke() {
            Bundle extras = VipBuyActivity.this.getIntent().getExtras();
            return extras != null ? extras.getString(StringKeys.key("")) : null;
        }
    });

    public int sourceType;

    public final String getSourceTag() {
        return (String)this.sourceTag$delegate.getValue();
    }

    @Override
    public void applyTheme(Bundle savedInstanceState) {
        int overrideThemeRes;
        Bundle extras = getIntent().getExtras();
        this.fixedHeight = (extras != null) ? extras.getFloat(StringKeys.key("")) : 0.0F;
        Bundle extras1 = getIntent().getExtras();
        this.sourceType = (extras1 != null) ? extras1.getInt(StringKeys.key("")) : 0;
        if (this.fixedHeight > 0.0F && this.sourceType <= 0) {
            overrideThemeRes = R.style.Theme_Popup_Activity_InvisibleActivity;
            setTheme(overrideThemeRes);
            overridePendingTransition(AnimatorResIds.slide_in_from_bottom, AnimatorResIds.slide_out_to_bottom);
        } else {
            overrideThemeRes = (this.sourceType > 0) ? this.sourceType : R.style.QMUI_Compat_NoActionBar;
            setTheme(overrideThemeRes);
        }
    }

    @Override
    public void initView(ActivityVipBugBinding binding, Bundle savedInstanceState) {
        String parentTag;
        FrameLayout.LayoutParams layoutParams;
        Intrinsics.checkNotNullParameter(binding, StringKeys.key(""));
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        if (this.fixedHeight > 0.0F) {
            ViewGroup.LayoutParams layoutParams1 = binding.contentLayout.getLayoutParams();
            Intrinsics.checkNotNull(layoutParams1, StringKeys.key(""));
            layoutParams = (FrameLayout.LayoutParams)layoutParams1;
            layoutParams.height = (int)this.fixedHeight;
            binding.contentLayout.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        }
        Bundle extras = getIntent().getExtras();
        Integer orderPriceMonth = (extras != null) ? Integer.valueOf(extras.getInt(StringKeys.key(""))) : null;
        Bundle extras1 = getIntent().getExtras();
        Integer orderPriceYear = (extras1 != null) ? Integer.valueOf(extras1.getInt(StringKeys.key(""))) : null;
        Bundle extras2 = getIntent().getExtras();
        Integer orderPriceOriginal = (extras2 != null) ? Integer.valueOf(extras2.getInt(StringKeys.key(""))) : null;
        Bundle extras3 = getIntent().getExtras();
        String url = (extras3 != null) ? extras3.getString(StringKeys.key("")) : null;
        if (url == null)
            url = "";
        Bundle extras4 = getIntent().getExtras();
        String userData = (extras4 != null) ? extras4.getString(StringKeys.key("")) : null;
        if (userData == null)
            userData = "";
        Bundle extras5 = getIntent().getExtras();
        String parentTagParam = (extras5 != null) ? extras5.getString(StringKeys.key("")) : null;
        if (parentTagParam == null)
            parentTagParam = "";
        binding.rootView.setTransitionName(getSourceTag());
        Bundle extras6 = getIntent().getExtras();
        int initialIndex = (extras6 != null) ? extras6.getInt(StringKeys.key("")) : 0;
        Bundle extras7 = getIntent().getExtras();
        Serializable serializable = (extras7 != null) ? extras7.getSerializable(StringKeys.key("")) : null;
        Bundle extras8 = getIntent().getExtras();
        int pageIdFromExtras = (extras8 != null) ? extras8.getInt(StringKeys.key("")) : -1;
        Bundle extras9 = getIntent().getExtras();
        if (extras9 != null) {
            parentTag = extras9.getString(StringKeys.key(""));
            if (parentTag == null)
                parentTag = "";
        } else {
            parentTag = "";
        }

        String pageTagForLog = parentTag;
        ReportLogKt.log(StringKeys.key("") + pageIdFromExtras + StringKeys.key("") + pageTagForLog, StringKeys.key(""));
        WebCacheHandler.INSTANCE.setMode(pageIdFromExtras);
        WebCacheHandler.INSTANCE.setFilePath(pageTagForLog);
        VipPurchaseFlow.source = parentTagParam;
        if (this.fragment == null) {
            this.fragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString(StringKeys.key(""), url);
            bundle.putString(StringKeys.key(""), userData);
            if (serializable != null && serializable instanceof HashMap)
                bundle.putSerializable(StringKeys.key(""), serializable);
            WebViewFragment webViewFragment = this.fragment;
            if (webViewFragment != null)
                webViewFragment.setArguments(bundle);

            WebViewFragment webViewFragment1 = this.fragment;
            if (webViewFragment1 != null)
                webViewFragment1.setRetryCallback((Function0)() -> {
                    MainHandler.INSTANCE.post(() -> closePage());
                    return Unit.INSTANCE;
                });

            if (orderPriceMonth != null && orderPriceYear != null && orderPriceOriginal != null && orderPriceMonth.intValue() > 0 && orderPriceYear.intValue() > 0 && orderPriceOriginal.intValue() > 0) {
                WebViewFragment webViewFragment2 = this.fragment;
                Intrinsics.checkNotNull(webViewFragment2);
                webViewFragment2.setCountsProvider((BaseFragment)new VipBuyCounts(orderPriceMonth, orderPriceYear, orderPriceOriginal));
            }

            WebViewFragment webViewFragment3 = this.fragment;
            Intrinsics.checkNotNull(webViewFragment3);
            webViewFragment3.setTabIndex(initialIndex);
        }

        WebViewFragment webViewFragment4 = this.fragment;
        if (webViewFragment4 != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            int viewId = ViewIds.fragment_container;
            WebViewFragment fragmentToAttach = webViewFragment4;
            String fragmentTag = Reflection.getOrCreateKotlinClass(VipBuyActivity.class).getSimpleName();
            fragmentTransaction.replace(viewId, (Fragment)fragmentToAttach, fragmentTag).commitAllowingStateLoss();
        }

        FrameLayout pageTagTextView = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(pageTagTextView, StringKeys.key(""));
        this.backgroundLayout = pageTagTextView;
    }

    // Closes the page once; notifies the page listener and finishes with a transition when a shared element is used
    private void closePage() {
        if (!this.isClosing) {
            this.isClosing = true;
            VipPageListener pageListener = SdkManager.Companion.getAdManager().getVipManager().getPageListener();
            if (pageListener != null)
                pageListener.onPageClose();
            if (getSourceTag() != null) {
                finishAfterTransition();
            } else {
                finish();
            }
        }
    }

    @Override
    public ActivityVipBugBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringKeys.key(""));
        ActivityVipBugBinding binding = ActivityVipBugBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringKeys.key(""));
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // Build return transition (shared element restore animation)
        MaterialContainerTransform returnTransform = new MaterialContainerTransform();
        returnTransform.addTarget(ViewIds.baseView);
        returnTransform.setDuration(500L);
        getWindow().setSharedElementReturnTransition((Transition)returnTransform);
        // Build enter transition (shared element enter animation)
        MaterialContainerTransform enterTransform = new MaterialContainerTransform();
        enterTransform.addTarget(ViewIds.baseView);
        enterTransform.setDuration(0L);
        getWindow().setSharedElementEnterTransition((Transition)enterTransform);
        // Build exit transition (shared element exit animation)
        MaterialContainerTransform exitTransform = new MaterialContainerTransform();
        exitTransform.addTarget(ViewIds.baseView);
        exitTransform.setDuration(500L);
        getWindow().setSharedElementExitTransition((Transition)exitTransform);
        super.onCreate(savedInstanceState);
        shown = new java.lang.ref.WeakReference<>(this);
    }

    @Override
    public void onBackPressed() {
        WebViewFragment webViewFragment = this.fragment;
        if (webViewFragment != null)
            webViewFragment.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        MainHandler.INSTANCE.postDelayed(() -> {
            FrameLayout layout = this.backgroundLayout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringKeys.key(""));
                throw null;
            }
            layout.setBackgroundColor(Color.parseColor(StringKeys.key("")));
        }, 600L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shown != null && shown.get() == this) {
            shown = null;
        }
    }

    @Override
    public void onStop() {
        if (Build.VERSION.SDK_INT >= 29 && !isFinishing())
            (new Instrumentation()).callActivityOnSaveInstanceState(this, new Bundle());
        super.onStop();
    }
}
