package app.wallpaper.classify;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common.module.base.AppBaseFragment;

public abstract class BaseFragment extends AppBaseFragment {
    public boolean backEnabled;
    public Map<Integer, View> cachedViews = new LinkedHashMap();

    public abstract void onPageShown();

    public final boolean isBackEnabled() {
        return this.backEnabled;
    }

    public final void setBackEnabled(boolean z) {
        this.backEnabled = z;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public void clearViews() {
        this.cachedViews.clear();
    }
}
