package app.story.viewer;

import java.util.ArrayList;

import app.face.model.MaterialTemplate;
import app.messages.adapter.ItemListAdapter;

/**
 * The story pager under the names its pages (StoryFragment) use: the page hooks and helpers of
 * StoryViewerFragment.
 */
public abstract class StoryPagerFragment extends StoryViewerFragment {

    public abstract void onPageChanged(int position);

    public abstract void onPageScrolled(int position, int positionOffset);

    public abstract StoryPagerFragment getStoryView();

    public final ItemListAdapter getItemAdapter() {
        return getAdapter();
    }

    public final void nextStory() {
        animateScroll();
    }

    public final void showStory(int position, ArrayList<MaterialTemplate> items) {
        setupPager(position, items);
    }

    @Override
    public StoryViewerFragment createInstance() {
        return getStoryView();
    }

    @Override
    public void onPageStarted(int index) {
        onPageChanged(index);
    }

    @Override
    public void onPageBound(int index, int totalPages) {
        onPageScrolled(index, totalPages);
    }
}
