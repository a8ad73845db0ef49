/*
 * Describes the app's main hooks: two splash-screen callbacks and createMainFragment.
 * Companion.getOrThrow resolves the implementation at runtime through ServiceFinder, using this
 * interface's class loader. It reports the lookup's name and cost in an analytics event and caches
 * the single implementation found in a volatile field, using double-checked locking on LOCK.
 * DefaultImpls holds empty bodies that implementations can forward the splash hooks to.
 */
package com.filter.camera.lite;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.AnyThread;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.edit.free.widget.ZzHorizontalProgressBar;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.ads.util.ServiceFinder;
import app.core.common.util.StringDecoder2;
import app.analytics.events.AnalyticsEvents;

import app.ads.HomeFragment;
import app.ads.SplashFragment;

import lang.Pair;
import lang.NotImplementedError;
import lang.CallbackResult;
import runtime.collections.ArrayUtils;
import runtime.jvm.internal.Preconditions;

public interface MainService {

    /**
     * Both constants hold the same Companion object, so either can be used to call getOrThrow.
     */
    Companion COMPANION = Companion.$$INSTANCE;
    Companion Companion_2 = Companion.$$INSTANCE;

    void onSplashViewCreated(SplashFragment fragment, LottieAnimationView curtainView, TextView skipView, ZzHorizontalProgressBar progressBar);

    void onPrivacyAgreementAgreed(SplashFragment fragment, LottieAnimationView curtainView, TextView skipView, ZzHorizontalProgressBar progressBar);

    final class Companion {
        /**
         * volatile lets a thread that reads a non-null value without taking LOCK also see the
         * service fully published under the lock.
         */
        public static volatile MainService instance;
        public static final Companion $$INSTANCE = new Companion();

        /**
         * Loads the single registered implementation once, reports how long the lookup took,
         * and fails when none or more than one implementation is found.
         */
        @AnyThread
        public final MainService getOrThrow() {
            // Unlocked fast path: once instance is set, later calls never touch the lock.
            if (instance == null) {
                Lock lock = LOCK;
                lock.lock();
                try {
                    // Checked again under the lock because another thread may have stored instance
                    // while this one waited.
                    if (instance == null) {

                        ServiceFinder serviceFinder = ServiceFinder.INSTANCE;
                        // Timing starts here, so costTime covers the class-loader check and the
                        // find call.
                        long now = System.currentTimeMillis();
                        ClassLoader loader = MainService.class.getClassLoader();
                        // getClassLoader returns null for bootstrap-loaded classes, and the lookup
                        // needs a real loader.
                        if (loader == null) {
                            throw new IllegalArgumentException(StringDecoder2.decode("IgZYJh4tBVgxCBNKSj0CFAZddQMOHhk3CEEETDkB").toString());
                        }

                        // The first element is reported as implName and the second is the list of
                        // instances found.
                        Pair<String, List<MainService>> pair = serviceFinder.find(MainService.class, loader);
                        long costTime = System.currentTimeMillis() - now;
                        String serviceIntfName = MainService.class.getName();
                        String implName = pair.getFirst();
                        // The event is sent before the count is checked, so a lookup that finds
                        // zero or several implementations is still reported before it throws.
                        AnalyticsEvents.sendEvent(StringDecoder2.decode("JwtKIT4EGE88DgQmVjQJBBg="),
                                null,
                                null,
                                implName,
                                null,
                                null,
                                serviceIntfName,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                costTime,
                                null,
                                49078,
                                null);
                        List<MainService> services = pair.getSecond();
                        int size = services.size();
                        if (size == 0) {
                            throw new NotImplementedError(StringDecoder2.decode("OjlpHE0nBUt1IAADVwUfDhxQMQgTNxkZAg4BSnUBCAFcdRQOHxklHw4cUDEIQQRWdQQMGlUwAAQETTQZCAVXJk0HBUt1") + MainService.class.getName() + ".");
                        } else if (size != 1) {
                            throw new NotImplementedError(StringDecoder2.decode("OjlpHE0nBUt1IAADVwUfDhxQMQgTNxkZAg4BSnUBCAFcdRQOHxklHw4cUDEIQQdMORkIGlUwTQgHSTkIDA9XIQwVA1Y7Hkk=") + size + StringDecoder2.decode("SEpfOh9B") + MainService.class.getName() + ".");
                        }

                        // size is known to be exactly 1 here, so single takes that one element.
                        instance = (MainService) ArrayUtils.single(services);
                    }
                    CallbackResult result = CallbackResult.INSTANCE;
                } finally {
                    // Unlocking in finally means a failed lookup releases LOCK and leaves instance
                    // null, so the next call tries the lookup again.
                    lock.unlock();
                }
            }

            // Reads the volatile field once into a local, so the value checked is the value
            // returned.
            MainService service = instance;
            Preconditions.checkNotNull(service);
            return service;
        }

        /**
         * Shared by every getOrThrow call; it guards both the lookup and the write to instance.
         */
        public static final ReentrantLock LOCK = new ReentrantLock();
    }

    final class DefaultImpls {
        /**
         * Empty hook body; the service parameter exists only so implementations can pass
         * themselves in.
         */
        public static void onSplashViewCreated(MainService drService, SplashFragment fragment, LottieAnimationView curtainView, TextView skipView, ZzHorizontalProgressBar progressBar) {
        }

        public static void onPrivacyAgreementAgreed(MainService drService, SplashFragment fragment, LottieAnimationView curtainView, TextView skipView, ZzHorizontalProgressBar progressBar) {
        }
    }

    /**
     * MainServiceImpl returns a HomeTabsFragment that carries the bundle as its arguments.
     */
    HomeFragment createMainFragment(Bundle bundle);
}
