/*
 * Implements MainService for this app. createMainFragment builds a HomeTabsFragment with the given
 * bundle as its arguments. Both splash hooks forward to the empty MainService.DefaultImpls bodies,
 * so splash display and privacy agreement trigger nothing here.
 */
package com.filter.camera.lite;

import android.os.Bundle;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.edit.free.widget.ZzHorizontalProgressBar;

import app.ads.HomeTabsFragment;

import app.ads.HomeFragment;
import app.ads.SplashFragment;

public final class MainServiceImpl implements MainService {
    @Override
    public HomeFragment createMainFragment(Bundle bundle) {
        HomeTabsFragment fragment = new HomeTabsFragment();
        // Fragment arguments are kept across fragment recreation, so the bundle reaches a
        // recreated HomeTabsFragment as well.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSplashViewCreated(SplashFragment fragment, LottieAnimationView curtainView, TextView skipView, ZzHorizontalProgressBar progressBar) {
        // Passes this to match the DefaultImpls signature; the call has no effect.
        MainService.DefaultImpls.onSplashViewCreated(this, fragment, curtainView, skipView, progressBar);
    }

    @Override
    public void onPrivacyAgreementAgreed(SplashFragment fragment, LottieAnimationView curtainView, TextView skipView, ZzHorizontalProgressBar progressBar) {
        MainService.DefaultImpls.onPrivacyAgreementAgreed(this, fragment, curtainView, skipView, progressBar);
    }
}
