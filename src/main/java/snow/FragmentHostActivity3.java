package snow;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.bxxjandroid.cameraaccts.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.border.select.GuideFragment;
import app.border.ui.select.ResultFragment;
import app.ui.base.BaseActivity2;
import app.ui.base.LazyFragment;
import app.ads.util.StringKeys;
import app.main.ui.feature.edit.presenter.menu.BackPressHandler;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentHostActivity3 extends BaseActivity2 {
    public LazyFragment firstFragment;
    public Fragment secondFragment;
    public boolean backKeyPressed;
    public boolean isFirstShown;
    public String keyword = "";

    public FragmentHostActivity3() {
        new LinkedHashMap();
        this.isFirstShown = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a6;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent();
        setupFragment();
    }

    @Override
    public void onBackPressed() {
        if (this.isFirstShown) {
            LazyFragment lazyFragment = this.firstFragment;
            if (lazyFragment instanceof BackPressHandler) {
                BackPressHandler menuItem = lazyFragment instanceof BackPressHandler ? (BackPressHandler) lazyFragment : null;
                if (menuItem != null && menuItem.handleBackPressed()) {
                    this.backKeyPressed = false;
                    return;
                }
            }
            LazyFragment current = this.firstFragment;
            if (current instanceof GuideFragment) {
                GuideFragment guideFragment = current instanceof GuideFragment ? (GuideFragment) current : null;
                if (guideFragment != null && guideFragment.onBackPressed(this.backKeyPressed)) {
                    this.backKeyPressed = false;
                    return;
                }
            }
        } else {
            Fragment fragment = this.secondFragment;
            if (fragment instanceof BackPressHandler) {
                BackPressHandler menuItem = fragment instanceof BackPressHandler ? (BackPressHandler) fragment : null;
                if (menuItem != null && menuItem.handleBackPressed()) {
                    this.backKeyPressed = false;
                    return;
                }
            }
            Fragment current = this.secondFragment;
            if (current instanceof ResultFragment) {
                ResultFragment resultFragment = current instanceof ResultFragment ? (ResultFragment) current : null;
                if (resultFragment != null && resultFragment.onBackPressed(this.backKeyPressed)) {
                    this.backKeyPressed = false;
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4) {
            this.backKeyPressed = true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    public final void showFirstFragment() {
        LazyFragment lazyFragment = this.firstFragment;
        if (lazyFragment == null) {
            lazyFragment = Intrinsics.areEqual(this.keyword, StringKeys.decode("")) ? new GuideFragment() : new GuideFragment();
            this.firstFragment = lazyFragment;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.r6, lazyFragment).commitNowAllowingStateLoss();
        this.isFirstShown = true;
    }

    public final void showSecondFragment(String str, Map<String, String> map) {
        Fragment fragment = this.secondFragment;
        if (fragment == null) {
            ResultFragment resultFragment = Intrinsics.areEqual(this.keyword, StringKeys.decode("")) ? new ResultFragment() : new ResultFragment();
            resultFragment.setParams(map);
            if (str == null) {
                str = "";
            }
            resultFragment.setKeyword(str);
            this.secondFragment = resultFragment;
            fragment = resultFragment;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.r6, fragment).commit();
        this.isFirstShown = false;
    }

    public final void setupFragment() {
        showFirstFragment();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (this.isFirstShown) {
            LazyFragment lazyFragment = this.firstFragment;
            if (lazyFragment != null) {
                lazyFragment.onActivityResult(i, i2, intent);
                return;
            }
            return;
        }
        Fragment fragment = this.secondFragment;
        if (fragment != null) {
            fragment.onActivityResult(i, i2, intent);
        }
    }

    public final void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            String stringExtra = intent.getStringExtra(StringKeys.decode(""));
            if (stringExtra == null) {
                stringExtra = StringKeys.decode("");
            }
            this.keyword = stringExtra;
            intent.getBooleanExtra(StringKeys.decode(""), false);
            intent.getBooleanExtra(StringKeys.decode(""), true);
            intent.getBooleanExtra(StringKeys.decode(""), true);
            intent.getIntExtra(StringKeys.decode(""), 1);
            intent.getBooleanExtra(StringKeys.decode(""), false);
            intent.getStringExtra(StringKeys.decode(""));
        }
    }

    public final void trackEvent(String event, Map<String, String> params) {
        app.main.core.feature.analytics.EventTracker.sendEvent(event, params, null, null);
    }
}
