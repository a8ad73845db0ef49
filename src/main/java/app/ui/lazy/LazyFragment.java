package app.ui.lazy;

import android.util.SparseArray;
import android.view.View;

/**
 * A fragment that does its first load when it is first shown (onLazyInit), and is told each time it
 * is shown or hidden; it caches the views it looks up. Joined to app.ui.base.LazyFragment.
 */
public class LazyFragment extends app.ui.base.LazyFragment {
    public final SparseArray<View> viewCache = new SparseArray<>();
    public boolean lazyInitDone;
    public boolean visibleToUser;

    /** The first time the fragment is shown. */
    /** Shown to the user with its views in place. */
    public boolean isPageReady() {
        return isAdded() && visibleToUser;
    }

    public void onLazyInit() {
    }

    /** Each time the fragment is shown. */
    public void onVisible() {
    }

    /** Each time the fragment is hidden. */
    public void onHide() {
    }

    /** When the fragment is paused while shown. */
    public void onFragmentPause() {
    }

    /** Drops the references to the views (the view is destroyed). */
    public void clearViews() {
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        viewCache.clear();
    }

    /** The view with this id in the fragment's view, looked up once. */
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visibleToUser) {
            onFragmentPause();
            visibleToUser = false;
            onHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (visibleToUser) {
                visibleToUser = false;
                onHide();
            }
        } else if (isResumed()) {
            show();
        }
    }

    private void show() {
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInit();
        }
        if (!visibleToUser) {
            visibleToUser = true;
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
