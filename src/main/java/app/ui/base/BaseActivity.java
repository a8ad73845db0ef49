package app.ui.base;

import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/** Plain base of the app's dialog-like screens: an AppCompat activity that can colour its status bar. */
public abstract class BaseActivity extends AppCompatActivity {

    public void setStatusBarColor(@ColorRes int colorResId) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorResId));
    }
}
