package app.launch.ui.core.model;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.toast.ToastUtils;
import app.common.core.ui.BaseFragment;
import app.common.core.util.res.Strings;
import app.sdk.device.AppFacade;
import app.sdk.device.DeviceInfo;

public abstract class BaseTabFragment extends BaseFragment {
    public Map<Integer, View> views = new LinkedHashMap<>();
    public boolean needsLoad = true;

    public abstract void loadData();

    public void clearViews() {
        this.views.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsLoad) {
            this.needsLoad = false;
            SystemClock.elapsedRealtime();
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    public final boolean checkNetwork() {
        if (!DeviceInfo.isConnected(AppFacade.getContext())) {
            ToastUtils.showResource(AppFacade.getContext(), Strings.no_network);
            return false;
        }
        return true;
    }

    /** An empty answer is an error when the device has no network. */
    public final boolean hasError() {
        return !DeviceInfo.isConnected(AppFacade.getContext());
    }

    public final boolean isInvalid() {
        return getActivity() == null || (getActivity() != null && getActivity().isFinishing()) || ((getActivity() != null && getActivity().isDestroyed()) || !isAdded());
    }

    public final Fragment getSwitcherFragment(int containerId, String switcherId, Fragment fragment) {
        Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag("android:switcher:" + switcherId + ':' + containerId);
        return findFragmentByTag == null ? fragment : findFragmentByTag;
    }

    public final void setNeedsLoad(boolean z) {
        this.needsLoad = z;
    }
}
