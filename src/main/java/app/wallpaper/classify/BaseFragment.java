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

    /** Whether the page shows a back button. */
    public final boolean shouldShowBack() {
        return this.backEnabled;
    }

    /** Whether the page is attached to a live activity (so results may still be shown). */
    public final boolean isAlive() {
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    public final boolean isActive() {
        return isAlive();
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
