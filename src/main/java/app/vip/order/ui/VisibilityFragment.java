package app.vip.order.ui;

import androidx.fragment.app.Fragment;

import java.util.List;

public class VisibilityFragment extends Fragment implements VisibilityAware {
    public boolean active;
    public boolean firstTime = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            deactivate();
        } else {
            activate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        deactivate();
    }

    @Override
    public void onResume() {
        super.onResume();
        activate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            activate();
        } else {
            deactivate();
        }
    }

    public void onDeactivate() {
        VisibilityAware.VisibilityHooks.notifyDeactivate(this);
    }

    public void onPreActivate() {
        VisibilityAware.VisibilityHooks.notifyPreActivate(this);
    }

    public void onFirstVisible() {
        VisibilityAware.VisibilityHooks.notifyFirstVisible(this);
    }

    public void onVisibleAgain() {
        VisibilityAware.VisibilityHooks.notifyVisibleAgain(this);
    }

    public boolean isActive() {
        return active;
    }

    // Stays inactive while the parent fragment is inactive.
    public final void activate() {
        Fragment fragment = getParentFragment();
        if (fragment != null && (fragment instanceof VisibilityFragment) && !((VisibilityFragment) fragment).isActive()) {
            return;
        }
        if (!isResumed() || isHidden() || !getUserVisibleHint() || active) {
            return;
        }
        this.active = true;
        onPreActivate();
        if (firstTime) {
            firstTime = false;
            onFirstVisible();
        } else {
            onVisibleAgain();
        }
        dispatchActivate();
    }

    public final void deactivate() {
        if (active) {
            this.active = false;
            onDeactivate();
            dispatchDeactivate();
        }
    }

    public final void dispatchActivate() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof VisibilityFragment) {
                ((VisibilityFragment) fragment).activate();
            }
        }
    }

    public final void dispatchDeactivate() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof VisibilityFragment) {
                ((VisibilityFragment) fragment).deactivate();
            }
        }
    }
}
