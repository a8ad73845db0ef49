package app.ui.core.base;

import android.os.Bundle;
import android.view.View;

import app.ui.base.LazyFragment;

/**
 * A page fragment that sets itself up the first time it is shown: onSetup puts its layout in
 * (setContentView) and finds its views (findView). The tree's LazyFragment does the work.
 */
public abstract class BaseFragment extends LazyFragment {

    public void onSetup(Bundle state) {
    }

    @Override
    public void onLazyCreated(Bundle savedInstanceState) {
        onSetup(savedInstanceState);
    }

    public void setContentView(int layoutId) {
        setContentLayout(layoutId);
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
