package app.common.template.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A fragment whose view is inflated from the layout its subclass names in onCreateContent (through
 * setContentLayout) when the view is created.
 */
public class BaseFragment extends Fragment {
    public int contentLayoutId;

    /** Called before the view is created: the subclass names its layout here (or in initContent). */
    public void onCreateContent(Bundle savedInstanceState) {
        initContent(savedInstanceState);
    }

    public void initContent(Bundle savedInstanceState) {
    }

    /** Load state hooks of pages that load their content: started, empty, failed, finished. */
    public void onLoadStarted() {
    }

    public void onLoadEmpty() {
    }

    public void onLoadFailed(String message) {
    }

    public void onLoadFinished() {
    }

    /** Whether the fragment is added and has its view. */
    public final boolean isReady() {
        return isAdded() && getView() != null;
    }

    public final void setContentLayout(int layoutId) {
        this.contentLayoutId = layoutId;
    }

    /** Drops the views a subclass keeps from its layout; called when the view is destroyed. */
    public void clearViewCache() {
    }

    public final int getContentLayout() {
        return contentLayoutId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreateContent(savedInstanceState);
        if (contentLayoutId != 0) {
            return inflater.inflate(contentLayoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
