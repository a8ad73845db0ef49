package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * A fragment that loads its content the first time it is shown, and releases it when its view goes.
 * Its view is an empty frame; the first time the page is resumed, onLazyCreated lets the subclass put
 * its layout in (setContentLayout) and look its views up (findViewById).
 */
public class LazyFragment extends Fragment {
    public boolean loaded;
    public FrameLayout contentFrame;
    public Bundle savedState;
    public Object adapter;

    /** Whether the page is on screen and can take work. */
    public boolean isPageActive() {
        return isAdded() && isResumed() && !isHidden();
    }

    /** The presenter (or adapter) the page works with. */
    public void setAdapter(Object adapter) {
        this.adapter = adapter;
    }

    public Object getAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        savedState = savedInstanceState;
        contentFrame = new FrameLayout(inflater.getContext());
        return contentFrame;
    }

    /** Called the first time the page is resumed, before onLazyLoad: the subclass sets its layout here. */
    public void onLazyCreated(Bundle savedInstanceState) {
    }

    /** Puts the layout into the page's frame. */
    public void setContentLayout(int layoutId) {
        if (contentFrame != null) {
            contentFrame.removeAllViews();
            LayoutInflater.from(contentFrame.getContext()).inflate(layoutId, contentFrame, true);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        View root = getView();
        return root != null ? (T) root.findViewById(id) : null;
    }

    /** Loads the content the first time the page is resumed. */
    public void onLazyLoad() {
    }

    /** Releases what the page holds when its view goes. */
    public void onRelease() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyCreated(savedState);
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        onRelease();
        loaded = false;
        contentFrame = null;
        super.onDestroyView();
    }
}
