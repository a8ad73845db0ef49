package snow;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ads.SplashFragment;
import app.camera.ui.util.ShortcutHelper;
import app.ui.base.BaseActivity2;
import core.camera.ui.splash.vm.SplashViewModel;

/**
 * The launcher (and the target of the app's shortcuts): shows the splash, whose privacy consent and
 * splash ads run in {@link SplashFragment}; once the splash is done it opens the home screen and
 * the page that a shortcut asked for.
 */
public final class LaunchActivity extends BaseActivity2 {

    public boolean navigated;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashFragment splash;
        if (savedInstanceState == null) {
            splash = new SplashFragment();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, splash).commitNow();
        } else {
            splash = (SplashFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        new ViewModelProvider(splash).get(SplashViewModel.class).getConsentLiveData()
                .observe(this, ready -> {
                    if (Boolean.TRUE.equals(ready)) {
                        goHome();
                    }
                });
    }

    public final void goHome() {
        if (navigated) {
            return;
        }
        navigated = true;
        startActivity(new Intent(this, CameraLauncherActivity.class));
        String shortcut = getIntent().getStringExtra(ShortcutHelper.extraKey);
        if (shortcut != null) {
            ShortcutHelper.instance.launchPage(this, shortcut);
        }
        finish();
    }
}
