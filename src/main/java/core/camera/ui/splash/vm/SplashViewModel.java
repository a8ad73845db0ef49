package core.camera.ui.splash.vm;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.camera.core.feature.model.MarqueeViewModel;

/**
 * The splash screen's model (MarqueeViewModel under the names the splash screen uses): init checks
 * the privacy agreement and posts the status (1 = agreed, 2 = show the privacy dialog); the consent
 * data turns true when the splash is done.
 */
public class SplashViewModel extends MarqueeViewModel {
    public final LiveData<Integer> getStatusLiveData() {
        return getIntLiveData();
    }

    public final MutableLiveData<Boolean> getConsentLiveData() {
        return getBoolLiveData();
    }

    public final void init(Context context) {
        checkPolicy(context);
    }
}
