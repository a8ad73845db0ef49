package app.feed.template.fragment2;

import app.common.template.ui.BaseFragment;

/**
 * The home screen's records page (the user's works).
 */
public class RecordsFragment extends BaseFragment {
}
