package app.camera.core.base;

/** The camera page's base: the content layout is named in onCreateContent through setContentView. */
public class BaseFragment extends app.common.template.ui.BaseFragment {
    public final void setContentView(int layoutId) {
        setContentLayout(layoutId);
    }
}
