package app.ads.sdk.util.lib.lazy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public boolean initialized;

    public boolean loaded;

    public boolean viewCreated;

    public volatile boolean setupDone;

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewCreated = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        setupDone = false;
        clearViewCache();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (canLoad()) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!setupDone) {
            initView();
            setupDone = true;
        }
        viewCreated = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            loaded = false;
        }
        if (setupDone && viewCreated && isVisibleToUser) {
            loaded = true;
            loadData();
        }
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public final boolean isLoaded() {
        return loaded;
    }

    public final boolean canLoad() {
        return setupDone && getUserVisibleHint() && viewCreated;
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public abstract void initView();

    public abstract void loadData();
}
