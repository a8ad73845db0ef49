package app.base.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.AboutActivity2;
import snow.WebViewActivity;

import app.base.AppConfig;
import app.camera.binding.SettingBinding;
import app.binding.base.BindingFragment;

public final class SettingFragment
        extends BindingFragment<SettingBinding> {
    public static final Companion Companion = new Companion();
    public Map<Integer, View> viewCache;

    public SettingFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    public static final void onFirstLinkClick(SettingFragment fragment,
            View view) {
        Context context = fragment.getContext();
        if (context != null) {
            WebViewActivity.Companion.start(context,
                    AppConfig.Companion.get()
                    .firstLinkUrl(context));
        }
    }

    public static final void onAboutClick(SettingFragment fragment,
            View view) {
        Context context = fragment.getContext();
        if (context != null) {
            AboutActivity2.Companion.start(context);
        }
    }

    public static final void onSecondLinkClick(SettingFragment fragment,
            View view) {
        Context context = fragment.getContext();
        if (context != null) {
            WebViewActivity.Companion.start(context,
                    AppConfig.Companion.get()
                    .secondLinkUrl(context));
        }
    }

    public static final void onThirdLinkClick(SettingFragment fragment,
            View view) {
        Context context = fragment.getContext();
        if (context != null) {
            WebViewActivity.Companion.start(context,
                    AppConfig.Companion.get()
                    .thirdLinkUrl(context));
        }
    }

    public static final void onFourthLinkClick(SettingFragment fragment,
            View view) {
        Context context = fragment.getContext();
        if (context != null) {
            WebViewActivity.Companion.start(context,
                    AppConfig.Companion.get()
                    .fourthLinkUrl(context));
        }
    }

    @Override
    public void onBindingCreated(SettingBinding binding, Bundle bundle) {
        binding.aboutItem.setOnClickListener(view -> onAboutClick(this,
                view));
        binding.fourthLinkItem.setOnClickListener(view -> onFourthLinkClick(this, view));
        binding.secondLinkItem.setOnClickListener(view -> onSecondLinkClick(this, view));
        binding.thirdLinkItem.setOnClickListener(view -> onThirdLinkClick(this, view));
        binding.firstLinkItem.setOnClickListener(view -> onFirstLinkClick(this, view));
    }

    @Override
    public SettingBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        SettingBinding binding = SettingBinding.inflate(inflater);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    public static final class Companion {
        public Companion() {}

        public final SettingFragment newInstance() {
            return new SettingFragment();
        }
    }
}
