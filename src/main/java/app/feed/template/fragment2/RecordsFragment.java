package app.feed.template.fragment2;

import app.common.template.ui.BaseFragment;

/**
 * The first commit's name for the home's profile page; its callers take {@link MineFragment}, the page itself.
 */
public class RecordsFragment extends BaseFragment {
}
