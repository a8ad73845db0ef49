/*
 * Shows a full-screen Lottie hand-touch animation under transparent system bars, and closes
 * without a transition when the content area is tapped. The animation's margins depend on the API
 * level and two RomChecker checks. The first check that matches sets the layout, and a default
 * applies when none match. Views are looked up through findCachedView, which stores each view it
 * finds by id.
 */
package com.bramerel.edit.free.wallpaper.dynamicw;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.LinkedHashMap;
import java.util.Map;

import snow.RetryLottieView;

import app.ads.util.StringKeys;
import app.bitmap.util.RomChecker;
import app.cache.image.ScreenUtil;
import app.ui.base.DimenUtils;
import app.wallpaper.core.ui.classify.AdLoader2;
import app.wallpaper.classify.ColorIds;
import app.wallpaper.classify.ResIds;
import app.wallpaper.classify.StyleIds;
import app.wallpaper.classify.Unit;
import app.bar.FragmentInsetHelper;

public final class ActivateBootActivity extends Activity {
    public ActivateBootActivity() {
        
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The theme is set before setContentView so the inflated layout uses it.
        this.setTheme(StyleIds.ActivateBootActivity);
        this.setContentView(AdLoader2.activity_activate_boot);
        this.initStatusBar();
        ((RelativeLayout) this.findCachedView(ResIds.rlContent))
                .setOnClickListener(view -> closeActivity(this, view));
        // The assignment shows that RetryLottieView is a kind of LottieAnimationView.
        LottieAnimationView lottieView = (RetryLottieView) this.findCachedView(ResIds.lottie_view);
        // The image folder name comes from StringKeys rather than a literal.
        lottieView.setImageAssetsFolder(StringKeys.getKey("AARQOA=="));
        lottieView.setAnimation(Unit.activate_boot_hand_touch);
        // Only the first matching branch runs. Below API 23 the animation sits at half the screen
        // width plus 40 dp, with no bottom margin.
        if (Build.VERSION.SDK_INT < 23) {
            ViewGroup.LayoutParams layoutParams = ((RetryLottieView) this.findCachedView(ResIds.lottie_view)).getLayoutParams();
            RelativeLayout.LayoutParams params;
            // If the parent gives another LayoutParams type, the margins are left as the layout
            // defines them.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            
            if (params != null) {
                params.bottomMargin = (int) DimenUtils.dpToPx(this, 0.0F);
                // Example: width 1080 at density 3 gives 540 + 120 = 660 px. The width is halved
                // as an int first, so 1081 also gives 540.
                params.leftMargin = (int) ((float) (ScreenUtil.getScreenWidth(this) / 2) + DimenUtils.dpToPx(this, 40.0F));
            }
        } else if (RomChecker.checkRom(RomChecker.keyC)) {
            ViewGroup.LayoutParams layoutParams = ((RetryLottieView) this.findCachedView(ResIds.lottie_view)).getLayoutParams();
            RelativeLayout.LayoutParams params;
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            
            if (params != null) {
                // Raises the animation 360 dp from the bottom and uses a smaller 20 dp offset from
                // the center.
                params.bottomMargin = (int) DimenUtils.dpToPx(this, 360.0F);
                params.leftMargin = (int) ((float) (ScreenUtil.getScreenWidth(this) / 2) + DimenUtils.dpToPx(this, 20.0F));
            }
        } else if (RomChecker.checkRomD()) {
            ViewGroup.LayoutParams layoutParams = ((RetryLottieView) this.findCachedView(ResIds.lottie_view)).getLayoutParams();
            RelativeLayout.LayoutParams params;
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            
            if (params != null) {
                params.bottomMargin = (int) DimenUtils.dpToPx(this, 0.0F);
                // A fixed left margin that does not depend on the screen width.
                params.leftMargin = (int) DimenUtils.dpToPx(this, 30.0F);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = ((RetryLottieView) this.findCachedView(ResIds.lottie_view)).getLayoutParams();
            RelativeLayout.LayoutParams params;
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                params = (RelativeLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            
            if (params != null) {
                // Only the left margin changes here; the bottom margin keeps its layout value.
                params.leftMargin = (int) ((float) (ScreenUtil.getScreenWidth(this) / 2) + DimenUtils.dpToPx(this, 20.0F));
            }
        }
        
    }
    
    public final void initStatusBar() {
        // The setters only configure the helper; nothing takes effect until apply() runs at the
        // end.
        FragmentInsetHelper helper = FragmentInsetHelper.of(this);
        helper.setStatusBarColor(ColorIds.transparent);
        helper.setNavigationBarColor(ColorIds.transparent);
        helper.setFitsSystemWindows(false);
        helper.setTransparent(true);
        helper.apply();
    }
    
    public static final void closeActivity(ActivateBootActivity activity, View view) {
        activity.finish();
        // Passing 0, 0 right after finish suppresses the exit animation.
        activity.overridePendingTransition(0, 0);
    }
    
    /**
     * Keyed by view id. Lookups that return null are not stored, so later calls try findViewById
     * again.
     */
    public Map<Integer, View> viewCache = (new LinkedHashMap<>());

    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View cached = cache.get(id);
        if (cached == null) {
            View found = this.findViewById(id);
            if (found == null) {
                return null;
            }

            cache.put(id, found);
            cached = found;
        }

        return cached;
    }
}
