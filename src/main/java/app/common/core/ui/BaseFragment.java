package app.common.core.ui;

/**
 * Base of the app's plain fragments: the content-layout fragment of app.common.template.ui.
 */
public class BaseFragment extends app.common.template.ui.BaseFragment {
}
